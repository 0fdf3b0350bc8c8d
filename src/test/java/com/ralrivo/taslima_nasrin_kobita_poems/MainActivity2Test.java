/*
 * Tests MainActivity2 under Robolectric. Before each test a fresh activity is built and set up,
 * and its main looper is drained. Each test then clicks a view or calls a callback and checks the
 * next started intent, the latest dialog or whether the activity is finishing. Two tests also
 * build the target activity from the captured intent, so both sides are checked: the extra the
 * sender writes and the text the receiver shows.
 */
package com.ralrivo.taslima_nasrin_kobita_poems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {
    /**
     * Shared by the rate test, where it is the ACTION_VIEW data, and the share test, where it is
     * the EXTRA_TEXT.
     */
    private static final String STORE_LINK =
            "https://play.google.com/store/apps/details?id=com.ralrivo.taslima_nasrin_kobita_poems";

    private MainActivity2 activity;
    private RecyclerView grid;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // Lets the RecyclerView lay out its tiles and runs anything posted during setup before the
        // tests read grid children.
        shadowOf(Looper.getMainLooper()).idle();
        grid = activity.findViewById(R.id.recycler_view);
    }

    private String title(View tile) {
        return ((TextView) tile.findViewById(R.id.text)).getText().toString();
    }

    /**
     * getNextStartedActivity takes that intent off the shadow's queue, so repeated clicks in one
     * test each read their own intent.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void gridShowsTheTwentyFiveTitlesInTwoColumns() {
        assertEquals(25, grid.getAdapter().getItemCount());
        // The first two tiles share a top edge and the third sits lower, which shows a two-column
        // layout without reading the layout manager.
        View first = grid.getChildAt(0), second = grid.getChildAt(1), third = grid.getChildAt(2);
        assertEquals("এমন ভেঙ্গেচুরে ভালো কেউ বাসেনি...", title(first));
        assertEquals("\u09b6\u09c1\u09df\u09c7 \u09b6\u09c1\u09df\u09c7", title(second));
        assertEquals(first.getTop(), second.getTop());
        assertTrue(third.getTop() > first.getTop());
        assertEquals(R.drawable.morning, shadowOf(((ImageView) first.findViewById(R.id.image))
                .getDrawable()).getCreatedFromResId());

        // Only attached tiles exist as views, so the test scrolls to position 24, the last of 25.
        // It then looks the tile up by adapter position, because child indexes count from whatever
        // is on screen.
        grid.scrollToPosition(24);
        shadowOf(Looper.getMainLooper()).idle();
        View last = grid.getLayoutManager().findViewByPosition(24);
        assertEquals("দুঃখবতীর মা", title(last));
    }

    @Test
    public void tappedTileOpensTheReaderOnItsPoem() {
        // Child 2 is adapter position 2. The extra is expected under key "3" with value "0":
        // MainActivity3 parses that first key as 3 and shows poems[2], so the reader's text must
        // equal this tile's title.
        View tile = grid.getChildAt(2);
        tile.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity3.class.getName(), intent.getComponent().getClassName());
        assertEquals("0", intent.getStringExtra("3"));

        MainActivity3 reader = Robolectric.buildActivity(MainActivity3.class, intent).setup().get();
        assertEquals(title(tile), ((TextView) reader.findViewById(R.id.poem)).getText().toString());
    }

    @Test
    public void bottomBarLinksOpenTheirPages() {
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio",
                click(R.id.moreapps).getDataString());
        assertEquals("https://policies.example/privacy-policy.html", click(R.id.privacy).getDataString());
        assertEquals("https://policies.example/terms-conditions.html", click(R.id.policy).getDataString());
        Intent rate = click(R.id.rateus);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_LINK, rate.getDataString());
    }

    @Test
    public void aboutOpensTheAboutScreen() {
        Intent intent = click(R.id.aboutus);
        assertEquals(MainActivity4.class.getName(), intent.getComponent().getClassName());

        MainActivity4 about = Robolectric.buildActivity(MainActivity4.class, intent).setup().get();
        assertEquals(about.getString(R.string.about),
                ((TextView) about.findViewById(R.id.about)).getText().toString());
    }

    @Test
    public void shareSendsTheStoreLink() {
        Intent intent = click(R.id.share);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals(STORE_LINK, intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backAsksBeforeLeaving() {
        // The negative button closes the dialog and leaves the activity running, while the
        // positive button finishes it. Idling after each click lets the click's handling complete
        // before state is checked.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeFinishesTheList() {
        // A true return means the home/up item was handled here.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }
}
