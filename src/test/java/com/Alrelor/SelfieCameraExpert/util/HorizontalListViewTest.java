/*
 * Checks that after a drag scrolls a HorizontalListView of twenty items, a tap is reported for the
 * item under the finger, both by position and by the label in the tapped row's view. The list is
 * shown in a plain activity, and the main looper is idled so that layout and posted work run
 * between gestures.
 */
package com.Alrelor.SelfieCameraExpert.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Alrelor.SelfieCameraExpert.R;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BottomMenuAdapter;
import unnamed.LabeledValue;

@RunWith(RobolectricTestRunner.class)
public class HorizontalListViewTest {

    @Test
    public void tapAfterScrollReportsTheItemUnderTheFinger() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<LabeledValue> items = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            items.add(new LabeledValue(R.drawable.effect_thumb, "Item " + i));
        }
        HorizontalListView list = new HorizontalListView(activity, null);
        list.bindAdapter(new BottomMenuAdapter(activity, items));
        int[] position = {-1};
        String[] label = {null};
        list.setOnItemClickListener((parent, view, pos, id) -> {
            position[0] = pos;
            label[0] = ((TextView) view.findViewById(R.id.textView)).getText().toString();
        });
        activity.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        idle(50);
        // The expected index below takes this first row's width as the width of every row.
        int rowWidth = list.getChildAt(0).getWidth();

        // Drag 300 px to the left, then rest before lifting so that no fling follows.
        long t = SystemClock.uptimeMillis();
        touch(list, t, t, MotionEvent.ACTION_DOWN, 310);
        for (int i = 1; i <= 6; i++) {
            // Six 50 px steps, 10 ms apart, carry the finger from 310 to 10, a 300 px scroll.
            touch(list, t, t + 10 * i, MotionEvent.ACTION_MOVE, 310 - 50 * i);
        }
        for (int i = 1; i <= 10; i++) {
            // Ten more events hold the finger still at 10 for 500 ms, so the speed at lift is near
            // zero.
            touch(list, t, t + 60 + 50 * i, MotionEvent.ACTION_MOVE, 10);
        }
        touch(list, t, t + 570, MotionEvent.ACTION_UP, 10);
        idle(50);

        long tap = SystemClock.uptimeMillis();
        touch(list, tap, tap, MotionEvent.ACTION_DOWN, 50);
        touch(list, tap, tap + 50, MotionEvent.ACTION_UP, 50);
        idle(1000);

        // The tap lands 50 px into a list scrolled by 300 px, so it hits content x 350; with 100
        // px rows, for instance, that is item 3.
        int expected = (300 + 50) / rowWidth;
        assertEquals(expected, position[0]);
        assertEquals("Item " + expected, label[0]);
    }

    private static void touch(HorizontalListView list, long down, long time, int action, float x) {
        // y 50 is the middle of the 100 px high list.
        MotionEvent event = MotionEvent.obtain(down, time, action, x, 50, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
