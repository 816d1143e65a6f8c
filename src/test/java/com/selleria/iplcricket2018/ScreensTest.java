/*
 * Checks each screen's contents and navigation through the Launch helpers. start builds an
 * activity from an explicit intent carrying "position", rows collects the shown texts of one list,
 * and tapText taps a text and returns the intent it started. logo and logos read the resource an
 * ImageView's drawable came from. The h9000dp qualifier makes the screen tall enough that the
 * lists checked lay out every row at once, as the size checks need. One test overrides it with
 * h470dp so that it can scroll.
 */
package com.selleria.iplcricket2018;

import static com.selleria.iplcricket2018.Launch.find;
import static com.selleria.iplcricket2018.Launch.open;
import static com.selleria.iplcricket2018.Launch.tap;
import static com.selleria.iplcricket2018.Launch.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Each screen started as Android starts it, and touched as a user would. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h9000dp")
public class ScreensTest {

    static Activity start(Class<? extends Activity> screen, int position) throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("position", position));
    }

    /**
     * Only laid-out rows are children of the list, so rows off screen are missed. Each row adds
     * several texts, for example a name then a country.
     */
    static List<String> rows(Activity screen, int listId) {
        return texts(screen.findViewById(listId), new ArrayList<String>());
    }

    /** Taps the view showing text and gives the activity that the tap starts, or null. */
    static Intent tapText(Activity screen, String text) {
        // If no shown view has the text, find returns null and tap throws, failing the test.
        tap(find(screen.getWindow().getDecorView(), text));
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The drawable of the image imageId in the row that shows text. */
    static int logo(Activity screen, String text, int imageId) {
        // Assumes the TextView's direct parent is the row that also holds the image.
        View row = (View) find(screen.getWindow().getDecorView(), text).getParent();
        // getCreatedFromResId gives the resource id the drawable was loaded from, so the test
        // compares against R.drawable constants.
        return shadowOf(((ImageView) row.findViewById(imageId)).getDrawable()).getCreatedFromResId();
    }

    /** The left and right team logos of a fixture row. */
    static List<Integer> logos(Activity screen, String match) {
        return asList(logo(screen, match, R.id.img_team), logo(screen, match, R.id.img2_team));
    }

    @Test
    public void homeMenuOpensEachScreen() throws Exception {
        Activity home = open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        assertEquals(Main2Activity.class, home.getClass());
        String[] words = {"Teams", "Schedule", "History", "Auction"};
        Class<?>[] screens = {Teams.class, Matches.class, History.class, Auction.class};
        // words and screens pair by index, and every tap is made on the same home activity.
        for (int i = 0; i < words.length; i++) {
            assertEquals(screens[i].getName(), tapText(home, words[i]).getComponent().getClassName());
        }
    }

    @Test
    @Config(qualifiers = "h470dp")
    public void teamsListsTheEightTeamsAndATapOnARowOpensItsSquad() throws Exception {
        // Under h470dp only part of the eight rows is laid out at first.
        Activity teams = start(Teams.class, 0);
        assertEquals(R.drawable.ddevil, logo(teams, "DELHI DAREDEVILS", R.id.img_movie));
        assertEquals(R.drawable.shr, logo(teams, "SUNRISER HYDERABAD", R.id.img_movie));
        // LinkedHashSet keeps the first-seen order and drops texts read both before and after the
        // scroll.
        Set<String> seen = new LinkedHashSet<>(rows(teams, R.id.team_recyclerview));

        // A drag up the list scrolls it: no tap, so RecyclerItemClickListener opens nothing.
        View list = teams.findViewById(R.id.team_recyclerview);
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float bottom = at[1] + list.getHeight() - 10;
        long down = SystemClock.uptimeMillis();
        View window = list.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, bottom, 0));
        // Ten moves of 30 px, 20 ms apart, drag 300 px in 200 ms. That is far past the touch slop,
        // so there is no tap, and the up at 220 ms comes before any long press.
        for (int step = 1; step <= 10; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE, x, bottom - step * 30, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, x, bottom - 300, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(teams).getNextStartedActivity());

        seen.addAll(rows(teams, R.id.team_recyclerview));
        assertEquals(asList("ROYAL CHALLENGERS BANGALORS", "CHENNAI SUPER KINGS", "MUMBAI INDIANS", "DELHI DAREDEVILS",
                "SUNRISER HYDERABAD", "KINGS XI PUNJAB", "KOLKATA KNIGHT RIDERS", "RAJASTHAN ROYALS"), new ArrayList<>(seen));
        Intent squad = tapText(teams, "RAJASTHAN ROYALS");
        assertEquals(Player.class.getName(), squad.getComponent().getClassName());
        // RAJASTHAN ROYALS is the eighth row, so its zero-based position is 7.
        assertEquals(7, squad.getIntExtra("position", -1));
    }

    @Test
    public void playerShowsTheSquadOfItsPositionAndBackOpensTeams() throws Exception {
        Activity player = start(Player.class, 2);
        List<String> squad = rows(player, R.id.player_recyclerview);
        assertEquals(asList("T N Dhillon", "India", "Sharad Lumba", "India"), squad.subList(0, 4));
        assertEquals(asList("Ishan Kishan", "India"), squad.subList(squad.size() - 2, squad.size()));
        // 25 rows of two texts each, name then country.
        assertEquals(25 * 2, squad.size());

        // Position 8 gives Player no rows.
        assertEquals(asList(), rows(start(Player.class, 8), R.id.player_recyclerview));
        Intent back = tapText(player, "Back");
        assertEquals(Teams.class.getName(), back.getComponent().getClassName());
        // Without FLAG_ACTIVITY_NEW_TASK, Android ignores FLAG_ACTIVITY_CLEAR_TASK.
        int clears = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(clears, back.getFlags() & clears);
    }

    @Test
    public void matchesShowsEachFixtureAsAdapterMatchesBindsIt() throws Exception {
        Activity matches = start(Matches.class, 0);
        List<String> fixtures = rows(matches, R.id.match_recyclerview);
        // 57 fixtures of four texts each: match, two teams, time.
        assertEquals(57 * 4, fixtures.size());
        assertEquals(asList("Match 1", "MI", "CSK", "April 7   8 PM"), fixtures.subList(0, 4));
        // subList(84, 88) is the 22nd fixture's four texts.
        assertEquals(asList("Match 22", "MI", "SRH", "April 24 8 PM"), fixtures.subList(21 * 4, 22 * 4));
        assertEquals(asList(R.drawable.ddevil, R.drawable.shr), logos(matches, "Match 41"));
        assertEquals(asList(R.drawable.csk, R.drawable.kings), logos(matches, "Match 53"));
    }

    @Test
    public void historyListsTheWinnersNewestFirst() throws Exception {
        List<String> winners = rows(start(History.class, 0), R.id.history_recyclerview);
        // Ten winners, with index 0 the 2017 season and index 9 the 2008 season.
        assertEquals(10, winners.size());
        assertEquals("IPL-10/2017 : Mumbai Indians", winners.get(0));
        assertEquals("IPL-1/2008 : Rajasthan Royals", winners.get(9));
    }

    @Test
    public void auctionRowsOpenTheirAuctionListAndBackOpensTheHomeMenu() throws Exception {
        Activity auction = start(Auction.class, 0);
        List<String> entries = rows(auction, R.id.aucation_recyclerview);
        // Nine entries: the top-ten row plus the eight teams.
        assertEquals(9, entries.size());
        assertEquals("TOP 10 PLAYERS", entries.get(0));
        assertEquals(R.drawable.ddevil, logo(auction, "DELHI DAREDEVILS", R.id.img_movie));
        assertEquals(R.drawable.shr, logo(auction, "SUNRISER HYDERABAD", R.id.img_movie));

        Intent buys = tapText(auction, "MUMBAI INDIANS");
        assertEquals(Auction_player.class.getName(), buys.getComponent().getClassName());
        // MUMBAI INDIANS follows TOP 10 PLAYERS and two teams, so it sends position 3.
        assertEquals(3, buys.getIntExtra("position", -1));
        assertEquals(Main2Activity.class.getName(), tapText(auction, "Back").getComponent().getClassName());
    }

    @Test
    public void auctionPlayerListsTheBuysOfItsEntryAndBackOpensAuction() throws Exception {
        Activity topTen = start(Auction_player.class, 0);
        List<String> buys = rows(topTen, R.id.player_recyclerview);
        // Ten rows of two texts each; the name comes before the price on screen.
        assertEquals(10 * 2, buys.size());
        assertEquals(asList("Ben Stokes", "12.5 Cr", "Jaydev Unadkat", "11.5 Cr"), buys.subList(0, 4));
        assertEquals(asList("Chris Lynn", "9.6 Cr"), rows(start(Auction_player.class, 7), R.id.player_recyclerview).subList(0, 2));
        assertEquals(Auction.class.getName(), tapText(topTen, "Back").getComponent().getClassName());
    }
}
