/*
 * Drives the app as a user would, one screen at a time. start builds the launcher activity with
 * open, then handles each comma-separated -Dtaps text in turn: find locates the shown TextView,
 * tap touches it, and if the tap started an activity, open builds that one and the loop carries on
 * there. find and texts walk the view tree depth first, taking children in index order; texts also
 * lists what is on screen when a text is missing. ScreensTest reuses open, tap, find and texts.
 */
package com.selleria.iplcricket2018;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start under Robolectric: opens the launcher activity, taps the text of each -Dtaps entry
 * in turn, then prints the screen's texts and saves its picture to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1200dp")
public class Launch {

    @Test
    public void start() throws Exception {
        Activity screen = open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        // With no -Dtaps the property splits to one empty string, which is skipped, so the
        // launcher screen is what gets printed. Example: -Dtaps=Auction,MUMBAI INDIANS goes home,
        // then Auction, then Auction_player with position 3.
        for (String text : System.getProperty("taps", "").split(",")) {
            if (text.trim().isEmpty()) {
                continue;
            }
            View view = find(screen.getWindow().getDecorView(), text.trim());
            if (view == null) {
                throw new AssertionError("No \"" + text.trim() + "\" on " + screen.getClass().getSimpleName()
                        + "; it shows " + texts(screen.getWindow().getDecorView(), new ArrayList<String>()));
            }
            tap(view);
            // Takes a recorded started intent off the shadow's list, or null when the tap started
            // nothing, and then screen stays as it is.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                screen = open(next);
            }
        }
        View root = screen.getWindow().getDecorView();
        System.out.println(screen.getClass().getSimpleName() + ": " + texts(root, new ArrayList<String>()));
        // The size comes from the layout done during setup under w400dp-h1200dp; a zero width or
        // height would make createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The path is relative to the working directory, and FileOutputStream throws if target
        // does not exist there.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static Activity open(Intent intent) throws ClassNotFoundException {
        // Needs an explicit intent, since a null component would throw here; asSubclass throws if
        // the named class is no Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs the tasks posted to the main looper during startup, so the views are laid out
        // before callers read or touch them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A touch, down then up, at the centre of the view, sent to its window as a finger would. */
    static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre is taken in window coordinates. Example: a view at (20, 300) sized 200 by 60
        // is touched at (120, 330).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long downTime = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0));
        // Up comes 50 ms after down at the same point, well inside the long-press timeout, so a
        // GestureDetector sees a single tap.
        window.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View find(View view, String text) {
        // isShown rejects views hidden directly or through an ancestor. contentEquals compares
        // against any CharSequence, so styled text matches too, and the first match in depth-first
        // order wins.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }
}
