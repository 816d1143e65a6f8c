/*
 * Shows a full-screen, single-column list of past league winners, each row a text label with a
 * team logo, plus a banner ad and interstitial ads. onCreate builds the views, attaches
 * Aadapter_team over the shared c_list, then prepareWinnerData fills that list and refreshes the
 * adapter. The back button restarts Main2Activity in a fresh task, and showAd runs both at startup
 * and on that press, each call loading its own interstitial.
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
import com.selleria.iplcricket2018.Adapter.Aadapter_team;
import com.selleria.iplcricket2018.Model.Pdetail;

import java.util.ArrayList;
import java.util.List;

public class History extends Activity {

    private RecyclerView history_recyclerview;
    private Aadapter_team aadapter;
    TextView textView;
    Button btnBack;
    /**
     * The adapter is built over this list; it has no rows until prepareWinnerData runs, which adds
     * them newest season first.
     */
    private List<Pdetail> c_list = new ArrayList<>();
    private AdView mAdView;
    InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because a window feature cannot be requested once
        // content is set; with the fullscreen flag it hides the title bar and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_history);

        history_recyclerview = findViewById(R.id.history_recyclerview);
        aadapter = new Aadapter_team(c_list);
        textView = findViewById(R.id.textView);
        textView.setText("IPL History");
        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(History.this, Main2Activity.class);
                // CLEAR_TASK together with NEW_TASK removes this activity and the rest of the
                // task, so Back from Main2Activity leaves the app instead of coming back here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                showAd();
            }
        });

        // A span count of 1 gives a one-column grid, which lays rows out like a vertical list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(History.this, 1);
        // Empties the list before it is filled, so each row is added once by prepareWinnerData.
        c_list.clear();
        history_recyclerview.setLayoutManager(layoutManager);
        history_recyclerview.setItemAnimator(new DefaultItemAnimator());
        history_recyclerview.setAdapter(aadapter);
        history_recyclerview.addOnItemTouchListener(new RecyclerItemClickListener(History.this, history_recyclerview, new ItemClickHandler()));
        prepareWinnerData();

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        showAd();
    }

    private void prepareWinnerData() {

        c_list.add(new Pdetail("IPL-10/2017 : Mumbai Indians", R.drawable.mi));
        c_list.add(new Pdetail("IPL-9/2016 : Sunrisers Hyderabad", R.drawable.shr));
        c_list.add(new Pdetail("IPL-8/2015 : Mumbai Indians", R.drawable.mi));
        c_list.add(new Pdetail("IPL-7/2014 : Kolkata Knight Riders", R.drawable.kkr));
        c_list.add(new Pdetail("IPL-6/2013 : Mumbai Indians", R.drawable.mi));
        c_list.add(new Pdetail("IPL-5/2012 : Kolkata Knight Riders", R.drawable.kkr));
        c_list.add(new Pdetail("IPL-4/2011 : Chennai Super Kings", R.drawable.csk));
        c_list.add(new Pdetail("IPL-3/2010 : Chennai Super Kings", R.drawable.csk));
        c_list.add(new Pdetail("IPL-2/2009 : Deccan Chargers", R.drawable.dcsm));
        c_list.add(new Pdetail("IPL-1/2008 : Rajasthan Royals", R.drawable.rr));
        // The adapter was attached in onCreate before these ten rows existed, so this call makes
        // the RecyclerView rebind and show them.
        aadapter.notifyDataSetChanged();
    }


    /**
     * Makes a new mInterstitialAd on every call, requests an ad for the unit id held in string
     * resources, and shows it from onAdLoaded, so display waits for the load to finish.
     */
    public void showAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intiAd));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    private void showInterstitial() {
        // show only displays an ad that has finished loading, hence the isLoaded check.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Receives the touched row position from RecyclerItemClickListener for taps and long presses.
     */
    class ItemClickHandler implements RecyclerItemClickListener.OnItemClickListener {
        @Override
        public void onItemClick(View view, int pos) {

            if (pos % 2 == 0) {
            }
        }

        @Override
        public void onLongItemClick(View view, int pos) {
        }
    }
}
