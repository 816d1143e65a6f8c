/*
 * Lists the teams as a single-column RecyclerView and opens Player for the tapped team. onCreate
 * binds c_list to Aadapter_team and attaches TeamItemClickListener. prepareTeamData then adds one
 * Pdetail per team, pairing a name with a drawable resource id, and notifies the adapter. The row
 * index is the only link to Player, which picks a squad by it. Like Player, it loads a banner and
 * requests a self-showing interstitial both on creation and on the back button.
 */
package com.selleria.iplcricket2018;

import android.app.Activity;
import android.content.Context;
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
import com.selleria.iplcricket2018.Adapter.Aadapter_team;
import com.selleria.iplcricket2018.Model.Pdetail;

import java.util.ArrayList;
import java.util.List;

public class Teams extends Activity {
    private Aadapter_team aadapter;
    private RecyclerView team_recyclerview;
    private List<Pdetail> c_list = new ArrayList<>();
    InterstitialAd mInterstitialAd;
    Context contextt;
    TextView textView;
    Button btnBack;
    private AdView mAdView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.teamtwo);
        team_recyclerview = findViewById(R.id.team_recyclerview);
        // The adapter holds a reference to c_list, so rows added later in prepareTeamData show up
        // once the adapter is notified.
        aadapter = new Aadapter_team(c_list);
        textView = findViewById(R.id.textView);
        textView.setText("IPL Cricket Team");
        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts Main2Activity without task flags, so Teams stays on the back stack
                // beneath it.
                Teams.this.startActivity(new Intent(Teams.this, Main2Activity.class));
                showAd();
            }
        });


        // A span count of 1 makes a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        // Removes nothing on a fresh instance; the list only grows in prepareTeamData.
        c_list.clear();
        team_recyclerview.setLayoutManager(gridLayoutManager);
        team_recyclerview.setItemAnimator(new DefaultItemAnimator());
        team_recyclerview.setAdapter(aadapter);

        // Taps reach TeamItemClickListener.onItemClick with the index of the tapped row.
        team_recyclerview.addOnItemTouchListener(new RecyclerItemClickListener(this, team_recyclerview, new TeamItemClickListener()));
        prepareTeamData();
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        showAd();
    }

    // Opens the player list of the tapped team; the row index selects the team.
    class TeamItemClickListener implements RecyclerItemClickListener.OnItemClickListener {
        @Override
        public void onItemClick(View view, int position) {
            // The tapped row index is passed as the "position" extra. Player uses it to choose a
            // squad, so row order here must match the branch order in Player.preparePlayerData.
            // For example, tapping the third row sends 2, which selects Player's position == 2
            // list.
            Intent intent = new Intent(Teams.this, Player.class);
            intent.putExtra("position", position);
            startActivity(intent);
            if (position % 2 == 0) {
            } else {
            }
        }

        @Override
        public void onLongItemClick(View view, int position) {
        }

    }

    private void prepareTeamData() {

        // Eight rows give indices 0 to 7, the only range Player has squads for; inserting a row
        // here shifts every later index.
        c_list.add(new Pdetail("ROYAL CHALLENGERS BANGALORS", R.drawable.rc));
        c_list.add(new Pdetail("CHENNAI SUPER KINGS", R.drawable.csk));
        c_list.add(new Pdetail("MUMBAI INDIANS", R.drawable.mi));
        c_list.add(new Pdetail("DELHI DAREDEVILS", R.drawable.ddevil));
        c_list.add(new Pdetail("SUNRISER HYDERABAD", R.drawable.shr));
        c_list.add(new Pdetail("KINGS XI PUNJAB", R.drawable.kings));
        c_list.add(new Pdetail("KOLKATA KNIGHT RIDERS", R.drawable.kkr));
        c_list.add(new Pdetail("RAJASTHAN ROYALS", R.drawable.rr));
        // Needed because the rows are added after setAdapter; it redraws the list with all eight
        // entries.
        aadapter.notifyDataSetChanged();

    }

    // Requests a new interstitial and shows it as soon as it has loaded.
    public void showAd() {

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intiAd));

        AdRequest adRequest = new AdRequest.Builder().build();
        // Same load-then-show flow as in Player.showAd: the ad appears as soon as it loads.
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }

        });

    }

    private void showInterstitial() {
        // Shows only an instance that has finished loading, as in Player.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }


}
