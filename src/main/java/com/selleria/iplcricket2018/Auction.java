/*
 * Shows a full-screen, single-column list of IPL teams headed by a top-10 entry, and opens
 * Auction_player for the tapped row. onCreate wires the adapter to the shared c_list and fills it
 * through prepareAuctionData. It also loads a banner ad and starts an interstitial through showAd.
 * The back button restarts Main2Activity in a fresh task and requests another interstitial.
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

public class Auction extends Activity {

    /**
     * The adapter keeps this same list, so rows added here appear once the adapter is notified.
     */
    private List<Pdetail> c_list = new ArrayList<>();
    private RecyclerView aucation_recyclerview;
    private Aadapter_team aadapter;
    InterstitialAd mInterstitialAd;

    TextView textView;
    Button btnBack;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, or Android throws at this call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_auction);
        aucation_recyclerview = findViewById(R.id.aucation_recyclerview);
        // The adapter is built over the still-empty list and gets its rows from prepareAuctionData
        // below.
        aadapter = new Aadapter_team(c_list);

        textView = findViewById(R.id.textView);
        textView.setText("IPL Auction");

        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Auction.this, Main2Activity.class);
                // With FLAG_ACTIVITY_NEW_TASK, the task is cleared and the home menu is its only
                // screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                showAd();
            }
        });

        // A span count of 1 puts one team card on each row, like a vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        // Clearing before prepareAuctionData keeps the list at exactly the nine rows added there.
        c_list.clear();
        aucation_recyclerview.setLayoutManager(gridLayoutManager);
        aucation_recyclerview.setItemAnimator(new DefaultItemAnimator());
        aucation_recyclerview.setAdapter(aadapter);
        aucation_recyclerview.setFocusable(false);
        // Turns taps on a row into onItemClick calls with that row's adapter position.
        aucation_recyclerview.addOnItemTouchListener(new RecyclerItemClickListener(this, aucation_recyclerview, new PlayerClickListener()));
        prepareAuctionData();

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Requests an interstitial at launch, which appears whenever its load completes.
        showAd();

    }

    private void prepareAuctionData() {
        // Row order fixes the index sent to Auction_player: 0 is this top-10 entry and 1 to 8 are
        // the teams below, in order.
        c_list.add(new Pdetail("TOP 10 PLAYERS", R.drawable.blank));
        c_list.add(new Pdetail("ROYAL CHALLENGERS BANGALORS", R.drawable.rc));
        c_list.add(new Pdetail("CHENNAI SUPER KINGS", R.drawable.csk));
        c_list.add(new Pdetail("MUMBAI INDIANS", R.drawable.mi));
        c_list.add(new Pdetail("DELHI DAREDEVILS", R.drawable.ddevil));
        c_list.add(new Pdetail("SUNRISER HYDERABAD", R.drawable.shr));
        c_list.add(new Pdetail("KINGS XI PUNJAB", R.drawable.kings));
        c_list.add(new Pdetail("KOLKATA KNIGHT RIDERS", R.drawable.kkr));
        c_list.add(new Pdetail("RAJASTHAN ROYALS", R.drawable.rr));
        // Required because rows were added after setAdapter; without it the list stays blank.
        aadapter.notifyDataSetChanged();
    }

    // Opens the player list of the tapped team, passing its row index
    class PlayerClickListener implements RecyclerItemClickListener.OnItemClickListener{
        @Override
        public void onItemClick(View view, int position) {
            Intent intent = new Intent(Auction.this, Auction_player.class);
            // Raw adapter position, 0 to 8 here; the receiver must match the order built in
            // prepareAuctionData.
            intent.putExtra("position", position);
            startActivity(intent);
            if (position % 2 == 0){
            }
        }

        /**
         * Long presses do nothing.
         */
        @Override
        public void onLongItemClick(View view, int position) {

        }
    }

    /**
     * Each call replaces mInterstitialAd with a new instance and request, and the listener shows
     * it only after it loads.
     */
    public void showAd(){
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
        // Skips showing if the load has not finished.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
