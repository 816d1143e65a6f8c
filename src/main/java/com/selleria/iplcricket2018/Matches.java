/*
 * Shows a full-screen, single-column fixture list of 57 rows, each naming a match, two sides, a
 * kick-off text and two logos, plus a banner ad and interstitial ads. onCreate inflates the
 * layout, hands c_list to Adapter_Matches, attaches the adapter and a touch listener to the
 * RecyclerView, and only then calls prepareMatchData. That method fills the shared list and tells
 * the adapter to redraw. The back button restarts Main2Activity as the root of a new task and also
 * calls showAd, so an interstitial can load on exit as well as on entry.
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
import com.selleria.iplcricket2018.Adapter.Adapter_Matches;
import com.selleria.iplcricket2018.Model.Pdetail;

import java.util.ArrayList;
import java.util.List;

public class Matches extends Activity {

    private RecyclerView match_recyclerview;
    private Adapter_Matches madapter;
    TextView textView;
    /**
     * Shared with madapter from construction onward; rows appear in the order prepareMatchData
     * adds them, one per match number.
     */
    private List<Pdetail> c_list = new ArrayList<>();
    Button btnBack;
    private AdView mAdView;
    InterstitialAd mInterstitialAd;
    Context contextt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView, which locks the window features; combined with
        // FLAG_FULLSCREEN it removes the title bar and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_matches);

        match_recyclerview = findViewById(R.id.match_recyclerview);
        // The adapter receives c_list here while it is still empty, so every later change to the
        // list needs a notify call before it shows.
        madapter = new Adapter_Matches(c_list);
        textView = findViewById(R.id.textView);
        textView.setText("IPL Schedule");
        btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Matches.this, Main2Activity.class);
                // With CLEAR_TASK and NEW_TASK set together, every activity in the current task,
                // this one included, is finished before Main2Activity starts, so Back from there
                // does not return to the schedule.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                showAd();
            }
        });

        // Span count 1 means one column, so the grid lays rows out top to bottom like a plain
        // list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(Matches.this, 1);

        // Clears the list before prepareMatchData fills it, so rows are never doubled.
        c_list.clear();

        match_recyclerview.setLayoutManager(layoutManager);
        match_recyclerview.setItemAnimator(new DefaultItemAnimator());
        match_recyclerview.setAdapter(madapter);

        // RecyclerItemClickListener watches touches on this RecyclerView and reports row positions
        // to ItemClickHandler.
        match_recyclerview.addOnItemTouchListener(new RecyclerItemClickListener(Matches.this, match_recyclerview, new Matches.ItemClickHandler()));

        prepareMatchData();

        // The banner view comes from the layout and loads a default AdRequest; it is separate from
        // the interstitial that showAd manages.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        showAd();
    }


    /**
     * Adds fixtures in match-number order using the six-argument Pdetail form: match label, first
     * side, time text, second side, first logo, second logo. The time is free text and is not
     * parsed here, which is why its spacing and commas vary from row to row.
     */
    private void prepareMatchData() {

        // Worked row: label "Match 1", sides "MI" and "CSK", with R.drawable.mi and R.drawable.csk
        // as logos in the same left-to-right order as the side codes.
        c_list.add(new Pdetail("Match 1", "MI", "April 7   8 PM", "CSK", R.drawable.mi, R.drawable.csk));
        c_list.add(new Pdetail("Match 2", "DD", "April 8  4 PM", "KXIP", R.drawable.ddevil, R.drawable.kings));
        c_list.add(new Pdetail("Match 3", "KKR", "April 8 8 PM", "RCB", R.drawable.kkr, R.drawable.rc));
        c_list.add(new Pdetail("Match 4", "SRH", "April 9 8 PM", "RR", R.drawable.shr, R.drawable.rr));

        c_list.add(new Pdetail("Match 5", "CSK", "April 10 8 PM", "KKR", R.drawable.csk, R.drawable.kkr));
        c_list.add(new Pdetail("Match 6", "RR", "April 11 8 PM", "DD", R.drawable.rr, R.drawable.ddevil));
        c_list.add(new Pdetail("Match 7", "SRH", "April 12 8 PM", "MI", R.drawable.shr, R.drawable.mi));
        c_list.add(new Pdetail("Match 8", "RCB", "April 13 8 PM", "KXIP", R.drawable.rc, R.drawable.kings));

        c_list.add(new Pdetail("Match 9", "MI", "April 14 4 PM", "DD", R.drawable.mi, R.drawable.ddevil));
        c_list.add(new Pdetail("Match 10", "KKR", "April 14 8 PM", "SRH", R.drawable.kkr, R.drawable.shr));
        c_list.add(new Pdetail("Match 11", "KXIP", "April 15  8 PM", "CSK", R.drawable.kings, R.drawable.csk));
        c_list.add(new Pdetail("Match 12", "KKR", "April 16 8 PM", "DD", R.drawable.kkr, R.drawable.ddevil));

        c_list.add(new Pdetail("Match 13", "MI", "April 17 8 PM", "RCB", R.drawable.mi, R.drawable.rc));
        c_list.add(new Pdetail("Match 14", "RR", "April 18 8 PM", "KKR", R.drawable.rr, R.drawable.kkr));
        c_list.add(new Pdetail("Match 15", "KXIP", "April 19 8 PM", "SRH", R.drawable.kings, R.drawable.shr));

        c_list.add(new Pdetail("Match 16", "CSK", "April 20 8 PM", "RR", R.drawable.csk, R.drawable.rr));
        c_list.add(new Pdetail("Match 17", "KKR", "April 21 4 PM", "KXIP", R.drawable.kkr, R.drawable.kings));
        c_list.add(new Pdetail("Match 18", "DD", "April 21 8:00 PM", "RCB", R.drawable.ddevil, R.drawable.rc));
        c_list.add(new Pdetail("Match 19", "SRH", "April 22  4 PM", "CSK", R.drawable.shr, R.drawable.csk));

        c_list.add(new Pdetail("Match 20", "MI", "April 22   8 PM", "RR", R.drawable.mi, R.drawable.rr));
        c_list.add(new Pdetail("Match 21", "KXIP", "April 23 8 PM", "DD", R.drawable.kings, R.drawable.ddevil));
        c_list.add(new Pdetail("Match 22", "MI", "April 24 8 PM", "SRH", R.drawable.mi, R.drawable.shr));
        c_list.add(new Pdetail("Match 23", "RCB", "April 25 8 PM", "CSK", R.drawable.rc, R.drawable.csk));

        c_list.add(new Pdetail("Match 24", "SRH", "April 26 8 PM", "KXIP", R.drawable.shr, R.drawable.kings));
        c_list.add(new Pdetail("Match 25", "DD", "April 27 8 PM", "KKR", R.drawable.ddevil, R.drawable.kkr));

        c_list.add(new Pdetail("Match 26", "CSK", "April 28 8 PM", "MI", R.drawable.csk, R.drawable.mi));
        c_list.add(new Pdetail("Match 27", "RR", "April 29 4 PM", "SRH", R.drawable.rr, R.drawable.shr));
        c_list.add(new Pdetail("Match 28", "RCB", "April 29 8 PM", "KKR", R.drawable.rc, R.drawable.kkr));

        c_list.add(new Pdetail("Match 29", "CSK", "April 30 8 PM", "DD", R.drawable.csk, R.drawable.ddevil));
        c_list.add(new Pdetail("Match 30", "RCB", "May 1 8 PM", "MI", R.drawable.rc, R.drawable.mi));
        c_list.add(new Pdetail("Match 31", "DD", "May 2 8 PM", "RR", R.drawable.ddevil, R.drawable.rr));

        c_list.add(new Pdetail("Match 32", "KKR", "May 3 4 PM", "CSK", R.drawable.kkr, R.drawable.csk));
        c_list.add(new Pdetail("Match 33", "KXIP", "May 4 8 PM", "MI", R.drawable.kings, R.drawable.mi));
        c_list.add(new Pdetail("Match 34", "CSK", "May 5, 4 PM", "RCB", R.drawable.csk, R.drawable.rc));
        c_list.add(new Pdetail("Match 35", "SRH", "May 5, 8 PM", "DD", R.drawable.shr, R.drawable.ddevil));

        c_list.add(new Pdetail("Match 36", "MI", "May 6, 4 PM", "KKR", R.drawable.mi, R.drawable.kkr));
        c_list.add(new Pdetail("Match 37", "KXIP", "May 6, 8 PM", "RR", R.drawable.kings, R.drawable.rr));

        c_list.add(new Pdetail("Match 38", "SRH", "May 7, 8 PM", "RCB", R.drawable.shr, R.drawable.rc));
        c_list.add(new Pdetail("Match 39", "RR", "May 8, 8 PM", "KXIP", R.drawable.rr, R.drawable.kings));

        c_list.add(new Pdetail("Match 40", "KKR", "May 9 8 PM", "MI", R.drawable.kkr, R.drawable.mi));
        c_list.add(new Pdetail("Match 41", "DD", "May 10 8 PM", "SRH", R.drawable.ddevil, R.drawable.shr));
        c_list.add(new Pdetail("Match 42", "RR", "May 11 8 PM", "CSK", R.drawable.rr, R.drawable.csk));

        c_list.add(new Pdetail("Match 43", "KXIP", "May 12, 4 PM", "KKR", R.drawable.kings, R.drawable.kkr));
        c_list.add(new Pdetail("Match 44", "RCB", "May 12, 8 PM", "DD", R.drawable.rc, R.drawable.ddevil));

        c_list.add(new Pdetail("Match 45", "MI", "May 13, 8 PM", "RR", R.drawable.mi, R.drawable.rr));
        c_list.add(new Pdetail("Match 46", "KXIP", "May 14, 8 PM", "RCB", R.drawable.kings, R.drawable.rc));

        c_list.add(new Pdetail("Match 47", "KKR", "May 15, 8 PM", "RR", R.drawable.kkr, R.drawable.rr));
        c_list.add(new Pdetail("Match 48", "MI", "May 16, 8 PM", "KXIP", R.drawable.mi, R.drawable.kings));

        c_list.add(new Pdetail("Match 49", "RCB", "May 17 8 PM", "SRH", R.drawable.rc, R.drawable.shr));
        c_list.add(new Pdetail("Match 50", "DD", "May 18, 8 PM", "CSK", R.drawable.ddevil, R.drawable.csk));
        c_list.add(new Pdetail("Match 51", "RR", "May 19 8 PM", "RCB", R.drawable.rr, R.drawable.rc));
        c_list.add(new Pdetail("Match 52", "DD", "May 20, 4 PM", "MI", R.drawable.ddevil, R.drawable.mi));
        c_list.add(new Pdetail("Match 53", "CSK", "May 20 4 PM", "KXIP", R.drawable.csk, R.drawable.kings));
        // The last four rows are playoff slots. The same stage name fills both side fields and
        // both logos are R.drawable.blank, because no teams are fixed for these matches.
        c_list.add(new Pdetail("Match 54", "Qualifier 1", "May 22 8 PM", "Qualifier 1", R.drawable.blank, R.drawable.blank));
        c_list.add(new Pdetail("Match 55", "Eliminator", "May 23, 8 PM", "Eliminator", R.drawable.blank, R.drawable.blank));
        c_list.add(new Pdetail("Match 56", "Qualifier 2", "May 25, 8 PM", "Qualifier 2", R.drawable.blank, R.drawable.blank));
        c_list.add(new Pdetail("Match 57", "FINAL", "May 27, 8 PM", "FINAL", R.drawable.blank, R.drawable.blank));

        // This runs after all 57 adds, so the adapter, attached to an empty list, now redraws with
        // the full schedule in one pass.
        madapter.notifyDataSetChanged();
    }


    /**
     * Each call replaces mInterstitialAd with a fresh instance, requests an ad for the unit id in
     * string resources, and relies on onAdLoaded to show it, so nothing appears until the load
     * finishes.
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
        // show only displays an ad that has fully loaded, so isLoaded guards it.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Receives the positions of tapped and long-pressed rows from RecyclerItemClickListener.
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
