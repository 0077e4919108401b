package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Takes touches and does nothing with them, so they do not reach the views behind.
 */
public final class NoopTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
