/*
 * Shows one team's squad as a single-column scrolling list, picked by the integer "position" extra
 * that Teams puts on the starting intent. onCreate reads that index and wires a RecyclerView to
 * p_list through Aadapter_players. preparePlayerData then appends one hard-coded Pdetail per
 * player for the matching index. A banner ad is loaded into the layout's AdView. showAd fetches a
 * full-screen interstitial that shows itself once loaded, both when the screen opens and when the
 * back button returns to Teams.
 */
package com.selleria.iplcricket2018;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.selleria.iplcricket2018.Adapter.Aadapter_players;
import com.selleria.iplcricket2018.Model.Pdetail;

import java.util.ArrayList;
import java.util.List;

public class Player extends Activity {
    private Aadapter_players padapter;
    private RecyclerView player_recyclerview;
    /**
     * Backing list for the adapter; it starts empty with each new activity instance and is filled
     * only by preparePlayerData.
     */
    private List<Pdetail> p_list = new ArrayList<>();
    /**
     * Replaced by a fresh instance on every showAd call; showInterstitial reads whichever instance
     * the field holds at that moment.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Team index from the intent extra; onCreate sets it before preparePlayerData reads it.
     */
    int position;
    TextView textView;
    Button btnBack;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the framework throws; with the
        // fullscreen flag below it hides both the title bar and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Passing FLAG_FULLSCREEN as both value and mask turns on that one flag and leaves the
        // other window flags unchanged.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_player);
        // The team index comes from the row tapped in Teams. A missing extra falls back to 0, so
        // the first team's list is shown. Any value outside 0 to 7 matches no branch in
        // preparePlayerData and leaves the list empty.
        position = getIntent().getIntExtra("position",0);
        player_recyclerview = findViewById(R.id.player_recyclerview);
        textView = findViewById(R.id.textView);
        textView.setText("Player List");
        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Player.this, Teams.class);
                // NEW_TASK together with CLEAR_TASK finishes every activity in the current task,
                // so Teams becomes the new root and pressing back from it leaves the app instead
                // of returning here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                // Requests another interstitial from this activity; it appears only if it finishes
                // loading.
                showAd();
            }
        });
        // The adapter is built around p_list while it is still empty; preparePlayerData fills that
        // same list object afterwards, and no notifyDataSetChanged call follows here, unlike in
        // Teams.
        padapter = new Aadapter_players(p_list);
        // A span count of 1 gives one column, so the grid behaves as a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        // The list is created with the activity, so this clear removes nothing on first creation;
        // it keeps the list empty before preparePlayerData appends to it.
        p_list.clear();
        player_recyclerview.setLayoutManager(gridLayoutManager);
        player_recyclerview.setItemAnimator(new DefaultItemAnimator());
        player_recyclerview.setAdapter(padapter);

        // The touch listener is attached even though its callbacks are empty, so adding row
        // behaviour only needs the handlers in PlayerItemClickListener filled in.
        player_recyclerview.addOnItemTouchListener(new RecyclerItemClickListener(this, player_recyclerview, new PlayerItemClickListener()));
        // Must run after position is read above, since the branch it takes depends on that value.
        preparePlayerData();
        mAdView = findViewById(R.id.adView);
        // A default request with no extra options; the banner loads asynchronously and onCreate
        // does not wait for it.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Every run of onCreate requests a new interstitial, which shows itself as soon as it
        // loads.
        showAd();
    }

    // Player rows currently react to neither taps nor long presses.
    class PlayerItemClickListener implements RecyclerItemClickListener.OnItemClickListener{

        @Override
        public void onItemClick(View view, int position) {
        }

        @Override
        public void onLongItemClick(View view, int position) {

        }
    }

    /**
     * Fills p_list with the squad for the team index in position. Each branch matches the row of
     * the same index in Teams.prepareTeamData, so the two orders must change together. Each
     * Pdetail takes a country first and a player name second. Only one branch can match, and
     * values outside 0 to 7 add nothing.
     */
    private void preparePlayerData() {
        // First team row: 24 entries.
        if (position == 0) {
            // Rows are displayed in the order they are added, so the add order here is the
            // on-screen order.
            p_list.add(new Pdetail("India", "Sarfaraz Khan"));
            p_list.add(new Pdetail("India", "Virat Kohli"));
            p_list.add(new Pdetail("South Africa", "AB de Villiers"));
            p_list.add(new Pdetail("India", "Pavan Deshpande"));
            p_list.add(new Pdetail("India", "Mandeep Singh"));
            p_list.add(new Pdetail("India", "Manan Vohra"));
            p_list.add(new Pdetail("England", "Moeen Ali"));
            p_list.add(new Pdetail("New Zealand", "Colin de Grandhomme"));
            p_list.add(new Pdetail("India", "Washington Sundar"));
            p_list.add(new Pdetail("Australia", "Nathan Coulter-Nile"));
            p_list.add(new Pdetail("India", "Mohammed Siraj"));
            p_list.add(new Pdetail("India", "Murugan Ashwin"));
            p_list.add(new Pdetail("India", "Navdeep Saini"));
            p_list.add(new Pdetail("India", "Kulwant Khejroliya"));
            p_list.add(new Pdetail("New Zealand", "Tim Southee"));
            p_list.add(new Pdetail("India", "Umesh Yadav"));
            p_list.add(new Pdetail("India", "Yuzvendra Chahal"));
            p_list.add(new Pdetail("India", "Aniket Choudhary"));
            p_list.add(new Pdetail("India", "Pawan Negi"));
            p_list.add(new Pdetail("India", "Anirudha Joshi"));
            p_list.add(new Pdetail("England", "Chris Woakes"));
            p_list.add(new Pdetail("India", "Parthiv Patel"));
            p_list.add(new Pdetail("South Africa", "Quinton de Kock"));
            p_list.add(new Pdetail("New Zealand", "Brendon McCullum"));

        }
        // Second team row: 25 entries.
        if (position == 1) {
            p_list.add(new Pdetail("India", "KM Asif"));
            p_list.add(new Pdetail("South Africa", "Faf du Plessis"));
            p_list.add(new Pdetail("India", "Chaitanya Bishnoi"));
            p_list.add(new Pdetail("India", "Kshitiz Sharma"));
            p_list.add(new Pdetail("India", "Dhruv Shorey"));
            p_list.add(new Pdetail("India", "Suresh Raina"));
            p_list.add(new Pdetail("India", "Murali Vijay"));
            p_list.add(new Pdetail("India", "Kedar Jadhav"));
            p_list.add(new Pdetail("Australia", "Shane Watson"));
            p_list.add(new Pdetail("Windies", "Dwayne Bravo"));
            p_list.add(new Pdetail("India", "Kanishk Seth"));
            p_list.add(new Pdetail("India", "Harbhajan Singh"));
            p_list.add(new Pdetail("India", "Deepak Chahar"));
            p_list.add(new Pdetail("South Africa", "Lungisani Ngidi"));
            p_list.add(new Pdetail("India", "Monu Kumar"));
            p_list.add(new Pdetail("India", "Shardul Thakur"));
            p_list.add(new Pdetail("South Africa", "Imran Tahir"));
            p_list.add(new Pdetail("England", "Mark Wood"));
            p_list.add(new Pdetail("India", "Ravindra Jadeja"));
            p_list.add(new Pdetail("New Zealand", "Mitchell Santner"));
            p_list.add(new Pdetail("India", "Karn Sharma"));
            p_list.add(new Pdetail("India", "N Jagadeesan"));
            p_list.add(new Pdetail("India", "MS Dhoni"));
            p_list.add(new Pdetail("India", "Ambati Rayudu"));
            p_list.add(new Pdetail("England", "Sam Billings"));

        }
        // Index 2 is the third row in the team list.
        if (position == 2) {
            // 25 entries.
            p_list.add(new Pdetail("India", "T N Dhillon"));
            p_list.add(new Pdetail("India", "Sharad Lumba"));
            p_list.add(new Pdetail("India", "Saurabh Tiwary"));
            p_list.add(new Pdetail("India", "Mohsin Khan"));
            p_list.add(new Pdetail("Windies", "Evin Lewis"));
            p_list.add(new Pdetail("India", "Suryakumar Yadav"));
            p_list.add(new Pdetail("India", "Siddhesh Lad"));
            p_list.add(new Pdetail("India", "Mayank Markande"));
            p_list.add(new Pdetail("India", "Rohit Sharma"));
            p_list.add(new Pdetail("Windies", "Kieron Pollard"));
            p_list.add(new Pdetail("India", "Anukul Sudhakar Roy"));
            p_list.add(new Pdetail("India", "Krunal Pandya"));
            p_list.add(new Pdetail("South Africa", "Jean-Paul Duminy"));
            p_list.add(new Pdetail("Sri Lanka", "Akila Dananjaya"));
            p_list.add(new Pdetail("India", "MD Nidheesh"));
            p_list.add(new Pdetail("Australia", "Jason Behrendorff"));
            p_list.add(new Pdetail("India", "Pradeep Sangwan"));
            p_list.add(new Pdetail("India", "Rahul Chahar"));
            p_list.add(new Pdetail("Bangladesh", "Mustafizur Rahman"));
            p_list.add(new Pdetail("Australia", "Pat Cummins"));
            p_list.add(new Pdetail("India", "Jasprit Bumrah"));
            p_list.add(new Pdetail("Australia", "Ben Cutting"));
            p_list.add(new Pdetail("India", "Hardik Pandya"));
            p_list.add(new Pdetail("India", "Aditya Tare"));
            p_list.add(new Pdetail("India", "Ishan Kishan"));

        }
        // Fourth team row: 25 entries.
        if (position == 3) {
            p_list.add(new Pdetail("India", "Manjot Kalra"));
            p_list.add(new Pdetail("India", "Gautam Gambhir"));
            p_list.add(new Pdetail("India", "Gurkeerat Singh Mann"));
            p_list.add(new Pdetail("India", "Shreyas Iyer"));
            p_list.add(new Pdetail("India", "Prithvi Shaw"));
            p_list.add(new Pdetail("England", "Jason Roy"));
            p_list.add(new Pdetail("New Zealand", "Colin Munro"));
            p_list.add(new Pdetail("India", "Vijay Shankar"));
            p_list.add(new Pdetail("Australia", "Glenn Maxwell"));
            p_list.add(new Pdetail("India", "Jayant Yadav"));
            p_list.add(new Pdetail("South Africa", "Kagiso Rabada"));
            p_list.add(new Pdetail("New Zealand", "Trent Boult"));
            p_list.add(new Pdetail("India", "Sayan Ghosh"));
            p_list.add(new Pdetail("Nepal", "Sandeep Lamichhane"));
            p_list.add(new Pdetail("India", "Abhishek Sharma"));
            p_list.add(new Pdetail("India", "Shahbaz Nadeem"));
            p_list.add(new Pdetail("India", "Mohammed Shami"));
            p_list.add(new Pdetail("India", "Amit Mishra"));
            p_list.add(new Pdetail("India", "Harshal Patel"));
            p_list.add(new Pdetail("India", "Rahul Tewatia"));
            p_list.add(new Pdetail("India", "Avesh Khan"));
            p_list.add(new Pdetail("South Africa", "Chris Morris"));
            p_list.add(new Pdetail("Australia", "Daniel Christian"));
            p_list.add(new Pdetail("India", "Naman Ojha"));
            p_list.add(new Pdetail("India", "Rishabh Pant"));

        }
        // Fifth team row: 25 entries.
        if (position == 4) {
            p_list.add(new Pdetail("India", "Shikhar Dhawan"));
            p_list.add(new Pdetail("India", "Sachin Baby"));
            p_list.add(new Pdetail("India", "Ricky Bhui"));
            p_list.add(new Pdetail("India", "Tanmay Agarwal"));
            p_list.add(new Pdetail("Australia", "David Warner"));
            p_list.add(new Pdetail("India", "Manish Pandey"));
            p_list.add(new Pdetail("New Zealand", "Kane Williamson"));
            p_list.add(new Pdetail("India", "Yusuf Pathan"));
            p_list.add(new Pdetail("Windies", "Carlos Brathwaite"));
            p_list.add(new Pdetail("India", "Deepak Hooda"));
            p_list.add(new Pdetail("Bangladesh", "Shakib Al Hasan"));
            p_list.add(new Pdetail("India", "Bipul Sharma"));
            p_list.add(new Pdetail("England", "Chris Jordan"));
            p_list.add(new Pdetail("Australia", "Billy Stanlake"));
            p_list.add(new Pdetail("India", "Sandeep Sharma"));
            p_list.add(new Pdetail("India", "Bhuvneshwar Kumar"));
            p_list.add(new Pdetail("Afghanistan", "Rashid Khan"));
            p_list.add(new Pdetail("India", "Khaleel Ahmed"));
            p_list.add(new Pdetail("India", "Siddarth Kaul"));
            p_list.add(new Pdetail("India", "T Natarajan"));
            p_list.add(new Pdetail("India", "Basil Thampi"));
            p_list.add(new Pdetail("India", "Mehdi Hasan"));
            p_list.add(new Pdetail("Afghanistan", "Mohammad Nabi"));
            p_list.add(new Pdetail("India", "Shreevats Goswami"));
            p_list.add(new Pdetail("India", "Wriddhiman Saha"));

        }
        // Sixth team row: 21 entries.
        if (position == 5) {
            p_list.add(new Pdetail("India", "Manoj Tiwary"));
            p_list.add(new Pdetail("India", "Mayank Agarwal"));
            p_list.add(new Pdetail("India", "Akshdeep Nath"));
            p_list.add(new Pdetail("India", "Manzoor Dar"));
            p_list.add(new Pdetail("India", "Karun Nair"));
            p_list.add(new Pdetail("South Africa", "David Miller"));
            p_list.add(new Pdetail("Australia", "Aaron Finch"));
            p_list.add(new Pdetail("India", "Yuvraj Singh"));
            p_list.add(new Pdetail("Windies", "Chris Gayle"));
            p_list.add(new Pdetail("India", "Pardeep Sahu"));
            p_list.add(new Pdetail("Australia", "Marcus Stoinis"));
            p_list.add(new Pdetail("India", "Mayank Dagar"));
            p_list.add(new Pdetail("Australia", "Ben Dwarshuis"));
            p_list.add(new Pdetail("Australia", "Andrew Tye"));
            p_list.add(new Pdetail("India", "Barinder Sran"));
            p_list.add(new Pdetail("Afghanistan", "Mujeeb Zadran"));
            p_list.add(new Pdetail("India", "Mohit Sharma"));
            p_list.add(new Pdetail("India", "Ravichandran Ashwin"));
            p_list.add(new Pdetail("India", "Ankit Rajpoot"));
            p_list.add(new Pdetail("India", "Axar Patel"));
            p_list.add(new Pdetail("India", "Lokesh Rahul"));

        }
        // Seventh team row: 19 entries.
        if (position == 6) {
            p_list.add(new Pdetail("India", "Nitish Rana"));
            p_list.add(new Pdetail("India", "Ishank Jaggi"));
            p_list.add(new Pdetail("India", "Shubman Gill"));
            p_list.add(new Pdetail("India", "Rinku Singh"));
            p_list.add(new Pdetail("India", "Apoorv Wankhade"));
            p_list.add(new Pdetail("Australia", "Chris Lynn"));
            p_list.add(new Pdetail("South Africa", "Cameron Delport"));
            p_list.add(new Pdetail("India", "Vinay Kumar"));
            p_list.add(new Pdetail("West Indies", "Sunil Narine"));
            p_list.add(new Pdetail("Australia", "Mitchell Starc"));
            p_list.add(new Pdetail("India", "Kamlesh Nagarkoti"));
            p_list.add(new Pdetail("India", "Kuldeep Yadav"));
            p_list.add(new Pdetail("Australia", "Mitchell Johnson"));
            p_list.add(new Pdetail("India", "Piyush Chawla"));
            p_list.add(new Pdetail("India", "Shivam Mavi"));
            p_list.add(new Pdetail("Windies", "Javon Searles"));
            p_list.add(new Pdetail("West Indies", "Andre Russell"));
            p_list.add(new Pdetail("India", "Robin Uthappa"));
            p_list.add(new Pdetail("India", "Dinesh Karthik"));

        }
        // Eighth and last team row: 23 entries; 7 is the highest index that adds anything.
        if (position == 7) {
            p_list.add(new Pdetail("India", "S Midhun"));
            p_list.add(new Pdetail("India", "Ajinkya Rahane"));
            p_list.add(new Pdetail("India", "Aryaman Birla"));
            p_list.add(new Pdetail("Australia", "Steven Smith"));
            p_list.add(new Pdetail("Australia", "D Arcy Short"));
            p_list.add(new Pdetail("India", "Rahul Tripathi"));
            p_list.add(new Pdetail("India", "Jatin Saxena"));
            p_list.add(new Pdetail("India", "Stuart Binny"));
            p_list.add(new Pdetail("India", "Mahipal Lomror"));
            p_list.add(new Pdetail("India", "Jaydev Unadkat"));
            p_list.add(new Pdetail("Sri Lanka", "Dushmantha Chameera"));
            p_list.add(new Pdetail("India", "Shreyas Gopal"));
            p_list.add(new Pdetail("Australia", "Ben Laughlin"));
            p_list.add(new Pdetail("Afghanistan", "Zahir Khan"));
            p_list.add(new Pdetail("India", "Anureet Singh"));
            p_list.add(new Pdetail("India", "Ankit Sharma"));
            p_list.add(new Pdetail("India", "Dhawal Kulkarni"));
            p_list.add(new Pdetail("India", "Krishnappa Gowtham"));
            p_list.add(new Pdetail("Windies", "Jofra Archer"));
            p_list.add(new Pdetail("England", "Ben Stokes"));
            p_list.add(new Pdetail("England", "Jos Buttler"));
            p_list.add(new Pdetail("India", "Prashant Chopra"));
            p_list.add(new Pdetail("India", "Sanju Samson"));

        }
    }

    // Requests a new interstitial and shows it as soon as it has loaded.
    public void showAd() {

        // A new InterstitialAd bound to this activity is created on each call, with the ad unit id
        // read from string resources.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intiAd));

        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns at once; the listener set next receives onAdLoaded when the request
        // completes.
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the ad immediately on load, with no user action between loading and
                // display.
                showInterstitial();
            }

        });

    }

    private void showInterstitial() {
        // isLoaded guards show(), so an instance that has not finished loading is left alone and
        // nothing appears.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
