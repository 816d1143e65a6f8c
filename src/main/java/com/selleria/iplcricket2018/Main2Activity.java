/*
 * Sets a full-screen home layout and, through opens, binds four buttons to explicit intents for
 * four screens; the intents carry no extras or flags.
 */
package com.selleria.iplcricket2018;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * The home menu: the app's start and the screen that every Back button opens. Each button opens
 * its screen.
 */
public class Main2Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main2);
        opens(R.id.btnTeams, Teams.class);
        opens(R.id.btnSchedule, Matches.class);
        opens(R.id.btnHistory, History.class);
        opens(R.id.btnAuction, Auction.class);
    }

    /**
     * Each click starts a new instance of screen on top of this menu. screen is final so that the
     * anonymous listener can capture it.
     */
    private void opens(int buttonId, final Class<? extends Activity> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Main2Activity.this, screen));
            }
        });
    }
}
