/*
 * Checks on Robolectric that a two-finger spread enlarges a TouchImageView's image without
 * counting as a click, and that a single tap afterwards still fires the click listener. The view
 * is measured and laid out at 300 px so that the 100 px bitmap gets its fitted scale first. That
 * scale, read from the image matrix, is the baseline for the zoom check.
 */
package com.Alrelor.SelfieCameraExpert.touchview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TouchImageViewTest {

    @Test
    public void pinchZoomsAndATapStillClicks() {
        TouchImageView view = new TouchImageView(RuntimeEnvironment.getApplication());
        view.setImageBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        int size = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        view.measure(size, size);
        view.layout(0, 0, 300, 300);
        // A one-slot array, since the lambda can only capture an effectively final local.
        int[] clicks = {0};
        view.setOnClickListener(v -> clicks[0]++);
        float fitted = scale(view);

        // Two fingers spread apart from 180 px to 300 px.
        long t = SystemClock.uptimeMillis();
        send(view, t, t, MotionEvent.ACTION_DOWN, 60);
        // The second finger, at pointer index 1, lands at 240, which is 180 px from the first.
        send(view, t, t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 240);
        for (int i = 1; i <= 6; i++) {
            // Each step moves both fingers 10 px outward; after the sixth they sit at 0 and 300,
            // 300 px apart. That is about 1.67 times the starting spread, well over the 1.2
            // asserted below.
            send(view, t, t + 10 + 10 * i, MotionEvent.ACTION_MOVE, 60 - 10 * i, 240 + 10 * i);
        }
        send(view, t, t + 90, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 300);
        send(view, t, t + 100, MotionEvent.ACTION_UP, 0);
        assertTrue(scale(view) > fitted * 1.2f);
        assertEquals(0, clicks[0]);

        // A fresh down time, 1000 ms ahead of the current clock, starts the tap as a gesture of
        // its own at the view's centre.
        long tap = SystemClock.uptimeMillis() + 1000;
        send(view, tap, tap, MotionEvent.ACTION_DOWN, 150);
        send(view, tap, tap + 50, MotionEvent.ACTION_UP, 150);
        assertEquals(1, clicks[0]);
    }

    private static float scale(TouchImageView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Sends an event with one pointer at each given x, all at y 150. */
    private static void send(View view, long down, long time, int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 150;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // The numbers after the coords are meta state, button state, x and y precision, device id,
        // edge flags, source and flags. Recycling returns the event to the pool, so it is not
        // touched after dispatch.
        MotionEvent event = MotionEvent.obtain(down, time, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
