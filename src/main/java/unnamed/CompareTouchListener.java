package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

/**
 * Compare button: while it is pressed, the picture as it was before the mode covers the edited one.
 */
public final class CompareTouchListener implements View.OnTouchListener {
    private ImageEditingActivity activity;

    public CompareTouchListener(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            ImageEditingActivity.getCompareImage(this.activity).setVisibility(View.VISIBLE);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            ImageEditingActivity.getCompareImage(this.activity).setVisibility(View.GONE);
        }
        return true;
    }
}
