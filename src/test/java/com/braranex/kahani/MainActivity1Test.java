/*
 * Robolectric tests of MainActivity1. open starts it with an intent and returns its list, row
 * reads a child's text, and drag replays a gesture and returns any activity it started. The "desc"
 * extra picks which names appear, and the launcher intent, which has no extra, shows the list that
 * begins with चतुर लोमड़ी. The tap test passes the intent it captures into DetailedActivity to
 * check the story.
 */
package com.braranex.kahani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivity1Test {
    private static RecyclerView open(Intent intent) {
        return Robolectric.buildActivity(MainActivity1.class, intent).setup().get()
                .findViewById(R.id.my_recycler_view);
    }

    private static String row(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i)).getText().toString();
    }

    /** Touches down at y from, moves to y to and lifts; returns what that started. */
    private static Intent drag(RecyclerView list, float from, float to) {
        // Every event uses time 0 and x 10, and only y varies, so equal from and to values make a
        // tap.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, from, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, to, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, to, 0));
        // getNextStartedActivity consumes the recorded intent, so each drag sees only what its own
        // gesture started, or null.
        return shadowOf((Activity) list.getContext()).getNextStartedActivity();
    }

    @Test
    public void launcherListsCategoryZero() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.braranex.kahani");
        assertEquals(MainActivity1.class.getName(), launch.getComponent().getClassName());
        assertEquals("चतुर लोमड़ी", row(open(launch), 0));
    }

    @Test
    public void listsTheCategoryNamesInOrder() {
        RecyclerView list = open(new Intent().putExtra("desc", 11));
        assertEquals(2, list.getChildCount());
        assertEquals("चूहा और शेर", row(list, 0));
        assertEquals("खरगोश की चाल", row(list, 1));
    }

    @Test
    public void tapOnSecondRowOpensItsStory() {
        View second = open(new Intent().putExtra("desc", 4)).getChildAt(1);
        float y = (second.getTop() + second.getBottom()) / 2f;
        Intent intent = drag((RecyclerView) second.getParent(), y, y);
        // DetailedActivity reads MainActivity1's static fields, so it shows the story the tap just
        // chose.
        DetailedActivity story = Robolectric.buildActivity(DetailedActivity.class, intent)
                .setup().get();
        assertEquals("लालची कुत्ता", story.getTitle());
        assertEquals("कुत्ते ने रोटी गँवाई।\n",
                ((TextView) story.findViewById(R.id.story)).getText().toString());
    }

    @Test
    public void tapBelowTheRowsOrScrollOpensNothing() {
        RecyclerView list = open(new Intent().putExtra("desc", 4));
        // A point one pixel above the list's bottom edge lies under the rows, so the tap hits
        // nothing.
        assertNull(drag(list, list.getHeight() - 1, list.getHeight() - 1));
        View first = list.getChildAt(0);
        // Moving from the top to the bottom of the first row counts as a scroll, not a tap, so
        // nothing starts.
        assertNull(drag(list, first.getTop() + 1, first.getBottom() - 1));
    }
}
