package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.Alrelor.SelfieCameraExpert.activity.CameraActivity;

/**
 * A touch on the preview focuses the camera there. The touch is not consumed, so it goes on to the
 * swipe area behind the preview.
 */
public final class CameraTouchListener implements View.OnTouchListener {
    private CameraActivity activity;

    public CameraTouchListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            CameraActivity.getCameraView(this.activity).focusAt(event.getX(), event.getY());
        }
        return false;
    }
}
