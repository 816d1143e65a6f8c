/*
 * Shows one auction list chosen by the "position" extra. onCreate sets a full-screen layout and
 * attaches an adapter over a_list to a one-column list. It then fills a_list in preparePlayerData,
 * loads a banner and requests an interstitial. The Back button starts Auction as the root of a
 * fresh task and requests another interstitial. showAd and showInterstitial share mInterstitialAd:
 * the listener that showAd sets calls showInterstitial, which shows whatever instance the field
 * holds at that moment, and only if that instance reports loaded.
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

/**
 * The January 2018 auction buys of the entry tapped in Auction, a player's name over his price.
 */
public class Auction_player extends Activity {
    /**
     * Built over a_list before preparePlayerData fills it, and no notify call follows the filling;
     * ScreensTest shows the rows appear on the first layout all the same.
     */
    private Aadapter_players padapter;
    private RecyclerView player_recyclerview;
    /**
     * Holds the rows in display order. It is filled once per onCreate and never cleared, so each
     * new activity instance starts it empty.
     */
    private List<Pdetail> a_list = new ArrayList<>();
    /**
     * Replaced by every showAd call; the AdListener reads this field, not the instance it was
     * created with.
     */
    InterstitialAd mInterstitialAd;
    /**
     * The "position" extra; only 0 to 8 select a list, and any other value leaves the list empty.
     */
    int position;
    TextView textView;
    Button btnBack;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window calls come before setContentView, because Android throws if a window feature
        // is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_player);
        // The row tapped in Auction: 0 is "TOP 10 PLAYERS", 1 to 8 are the teams in its order.
        position = getIntent().getIntExtra("position", 0);
        player_recyclerview = findViewById(R.id.player_recyclerview);
        textView = findViewById(R.id.textView);
        textView.setText("Auction 2018");
        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Auction_player.this, Auction.class);
                // CLEAR_TASK finishes every activity in the task, this one included, before
                // Auction starts, and it takes effect only together with NEW_TASK. The system Back
                // key on Auction then has no earlier screen in this task to return to.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                // Runs after startActivity, so the interstitial is requested with this activity as
                // its context while Auction is starting.
                showAd();
            }
        });
        padapter = new Aadapter_players(a_list);
        // A span count of 1 lays the rows out as a single column, one buy per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        player_recyclerview.setLayoutManager(gridLayoutManager);
        player_recyclerview.setItemAnimator(new DefaultItemAnimator());
        player_recyclerview.setAdapter(padapter);
        // Reads position, so it must run after the extra is read above; with position out of range
        // it adds nothing and the list shows no rows.
        preparePlayerData();
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is requested on every onCreate, independently of the interstitial.
        mAdView.loadAd(adRequest);
        // Every creation of this screen requests an interstitial. It appears whenever the load
        // completes, not at a fixed point in the screen's life.
        showAd();
    }

    /**
     * Fills a_list with the buys of the entry in position, each Pdetail a price first and a player
     * name second. Values outside 0 to 8 add nothing.
     */
    private void preparePlayerData() {
        // The ten costliest buys of the auction.
        if (position == 0) {
            // With position 0 this is the first row, which ScreensTest reads as "Ben Stokes" then
            // "12.5 Cr". The ten adds give ten rows and twenty texts.
            a_list.add(new Pdetail("12.5 Cr", "Ben Stokes"));
            a_list.add(new Pdetail("11.5 Cr", "Jaydev Unadkat"));
            a_list.add(new Pdetail("11 Cr", "Lokesh Rahul"));
            a_list.add(new Pdetail("11 Cr", "Manish Pandey"));
            a_list.add(new Pdetail("9.6 Cr", "Chris Lynn"));
            a_list.add(new Pdetail("9.4 Cr", "Mitchell Starc"));
            a_list.add(new Pdetail("9 Cr", "Glenn Maxwell"));
            a_list.add(new Pdetail("9 Cr", "Rashid Khan"));
            a_list.add(new Pdetail("8.8 Cr", "Krunal Pandya"));
            a_list.add(new Pdetail("8 Cr", "Sanju Samson"));
        }
        // The blocks are separate ifs, not else-ifs, but position is fixed for the whole call, so
        // at most one block adds rows.
        if (position == 1) {
            a_list.add(new Pdetail("7.4 Cr", "Chris Woakes"));
            a_list.add(new Pdetail("6 Cr", "Yuzvendra Chahal"));
            a_list.add(new Pdetail("4.2 Cr", "Umesh Yadav"));
            a_list.add(new Pdetail("3.6 Cr", "Brendon McCullum"));
            a_list.add(new Pdetail("3.2 Cr", "Washington Sundar"));
            a_list.add(new Pdetail("3 Cr", "Navdeep Saini"));
            a_list.add(new Pdetail("2.8 Cr", "Quinton de Kock"));
            a_list.add(new Pdetail("2.6 Cr", "Mohammed Siraj"));
            a_list.add(new Pdetail("2.2 Cr", "Colin de Grandhomme"));
            a_list.add(new Pdetail("2.2 Cr", "Nathan Coulter-Nile"));
            a_list.add(new Pdetail("2.2 Cr", "Murugan Ashwin"));
            a_list.add(new Pdetail("1.7 Cr", "Moeen Ali"));
            a_list.add(new Pdetail("1.7 Cr", "Parthiv Patel"));
            a_list.add(new Pdetail("1.4 Cr", "Mandeep Singh"));
            a_list.add(new Pdetail("1 Cr", "Tim Southee"));
            a_list.add(new Pdetail("1 Cr", "Pawan Negi"));
        }
        if (position == 2) {
            a_list.add(new Pdetail("7.8 Cr", "Kedar Jadhav"));
            a_list.add(new Pdetail("6.4 Cr", "Dwayne Bravo"));
            a_list.add(new Pdetail("5 Cr", "Karn Sharma"));
            a_list.add(new Pdetail("4 Cr", "Shane Watson"));
            a_list.add(new Pdetail("2.6 Cr", "Shardul Thakur"));
            a_list.add(new Pdetail("2.2 Cr", "Ambati Rayudu"));
            a_list.add(new Pdetail("2 Cr", "Harbhajan Singh"));
            a_list.add(new Pdetail("2 Cr", "Murali Vijay"));
            a_list.add(new Pdetail("1.6 Cr", "Faf du Plessis"));
            a_list.add(new Pdetail("1.5 Cr", "Mark Wood"));
            a_list.add(new Pdetail("1 Cr", "Imran Tahir"));
            a_list.add(new Pdetail("0.8 Cr", "Deepak Chahar"));
        }
        if (position == 3) {
            // Entries can repeat ones in the top-ten block, as this one does. The two copies are
            // kept separately, so a price changed in one block must also be changed in the other.
            a_list.add(new Pdetail("8.8 Cr", "Krunal Pandya"));
            a_list.add(new Pdetail("6.2 Cr", "Ishan Kishan"));
            a_list.add(new Pdetail("5.4 Cr", "Kieron Pollard"));
            a_list.add(new Pdetail("5.4 Cr", "Pat Cummins"));
            a_list.add(new Pdetail("3.8 Cr", "Evin Lewis"));
            a_list.add(new Pdetail("3.2 Cr", "Suryakumar Yadav"));
            a_list.add(new Pdetail("2.2 Cr", "Mustafizur Rahman"));
            a_list.add(new Pdetail("2.2 Cr", "Ben Cutting"));
            a_list.add(new Pdetail("1.9 Cr", "Rahul Chahar"));
            a_list.add(new Pdetail("1.5 Cr", "Jason Behrendorff"));
            a_list.add(new Pdetail("1.5 Cr", "Pradeep Sangwan"));
        }
        if (position == 4) {
            a_list.add(new Pdetail("9 Cr", "Glenn Maxwell"));
            a_list.add(new Pdetail("4.2 Cr", "Kagiso Rabada"));
            a_list.add(new Pdetail("4 Cr", "Amit Mishra"));
            a_list.add(new Pdetail("3.2 Cr", "Vijay Shankar"));
            a_list.add(new Pdetail("3 Cr", "Mohammed Shami"));
            a_list.add(new Pdetail("2.8 Cr", "Gautam Gambhir"));
            a_list.add(new Pdetail("2.2 Cr", "Trent Boult"));
            a_list.add(new Pdetail("1.9 Cr", "Colin Munro"));
            a_list.add(new Pdetail("1.5 Cr", "Jason Roy"));
            a_list.add(new Pdetail("1.5 Cr", "Daniel Christian"));
            a_list.add(new Pdetail("1.4 Cr", "Naman Ojha"));
            a_list.add(new Pdetail("1.2 Cr", "Prithvi Shaw"));
        }
        if (position == 5) {
            a_list.add(new Pdetail("11 Cr", "Manish Pandey"));
            a_list.add(new Pdetail("9 Cr", "Rashid Khan"));
            a_list.add(new Pdetail("5.2 Cr", "Shikhar Dhawan"));
            a_list.add(new Pdetail("5 Cr", "Wriddhiman Saha"));
            a_list.add(new Pdetail("3.8 Cr", "Siddarth Kaul"));
            a_list.add(new Pdetail("3.6 Cr", "Deepak Hooda"));
            a_list.add(new Pdetail("3 Cr", "Kane Williamson"));
            a_list.add(new Pdetail("3 Cr", "Khaleel Ahmed"));
            a_list.add(new Pdetail("3 Cr", "Sandeep Sharma"));
            a_list.add(new Pdetail("2 Cr", "Carlos Brathwaite"));
            a_list.add(new Pdetail("2 Cr", "Shakib Al Hasan"));
            a_list.add(new Pdetail("1.9 Cr", "Yusuf Pathan"));
        }
        if (position == 6) {
            a_list.add(new Pdetail("11 Cr", "Lokesh Rahul"));
            a_list.add(new Pdetail("7.6 Cr", "Ravichandran Ashwin"));
            a_list.add(new Pdetail("7.2 Cr", "Andrew Tye"));
            a_list.add(new Pdetail("6.2 Cr", "Aaron Finch"));
            a_list.add(new Pdetail("6.2 Cr", "Marcus Stoinis"));
            a_list.add(new Pdetail("5.6 Cr", "Karun Nair"));
            a_list.add(new Pdetail("4 Cr", "Mujeeb Zadran"));
            a_list.add(new Pdetail("3 Cr", "David Miller"));
            a_list.add(new Pdetail("3 Cr", "Ankit Rajpoot"));
            a_list.add(new Pdetail("2.4 Cr", "Mohit Sharma"));
            a_list.add(new Pdetail("2.2 Cr", "Barinder Sran"));
            a_list.add(new Pdetail("2 Cr", "Yuvraj Singh"));
            a_list.add(new Pdetail("2 Cr", "Chris Gayle"));
            a_list.add(new Pdetail("1 Cr", "Mayank Agarwal"));
        }
        if (position == 7) {
            // Position 7 is the seventh team row in Auction; ScreensTest expects this list to
            // start with Chris Lynn at 9.6 Cr.
            a_list.add(new Pdetail("9.6 Cr", "Chris Lynn"));
            a_list.add(new Pdetail("9.4 Cr", "Mitchell Starc"));
            a_list.add(new Pdetail("7.4 Cr", "Dinesh Karthik"));
            a_list.add(new Pdetail("6.4 Cr", "Robin Uthappa"));
            a_list.add(new Pdetail("5.8 Cr", "Kuldeep Yadav"));
            a_list.add(new Pdetail("4.2 Cr", "Piyush Chawla"));
            a_list.add(new Pdetail("3.4 Cr", "Nitish Rana"));
            a_list.add(new Pdetail("3.2 Cr", "Kamlesh Nagarkoti"));
            a_list.add(new Pdetail("3 Cr", "Shivam Mavi"));
            a_list.add(new Pdetail("2 Cr", "Mitchell Johnson"));
            a_list.add(new Pdetail("1.8 Cr", "Shubman Gill"));
        }
        if (position == 8) {
            a_list.add(new Pdetail("12.5 Cr", "Ben Stokes"));
            a_list.add(new Pdetail("11.5 Cr", "Jaydev Unadkat"));
            a_list.add(new Pdetail("8 Cr", "Sanju Samson"));
            a_list.add(new Pdetail("7.2 Cr", "Jofra Archer"));
            a_list.add(new Pdetail("6.2 Cr", "Krishnappa Gowtham"));
            a_list.add(new Pdetail("4.4 Cr", "Jos Buttler"));
            a_list.add(new Pdetail("4 Cr", "Ajinkya Rahane"));
            a_list.add(new Pdetail("4 Cr", "D Arcy Short"));
            a_list.add(new Pdetail("3.4 Cr", "Rahul Tripathi"));
        }
    }

    // Requests a new interstitial and shows it as soon as it has loaded.
    public void showAd() {
        // Each call makes a new InterstitialAd tied to this activity, with the unit id taken from
        // the intiAd string resource.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intiAd));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // onAdLoaded triggers the show, so the ad appears as soon as loading finishes. A failed
        // load calls nothing here, because only onAdLoaded is overridden.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    private void showInterstitial() {
        // isLoaded guards the show. The field may by now hold a newer instance from a later showAd
        // call that has not finished loading, and then nothing is shown on this callback.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
