package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.Alrelor.SelfieCameraExpert.activity.CameraActivity;

/**
 * Swipes on the preview: a swipe to the left selects the next filter, to the right the previous
 * one, wrapping round at the ends of the list.
 */
public final class SwipeTouchListener implements View.OnTouchListener {
    private CameraActivity activity;
    /** The shortest horizontal move, in pixels, that counts as a swipe. */
    private float minDistance;
    private float downX;
    private float downY;

    public SwipeTouchListener(CameraActivity activity, Context context) {
        this.activity = activity;
        this.minDistance = 48 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (Math.abs(dx) >= minDistance && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    selectFilter(this.activity.filterIndex + (dx < 0 ? 1 : -1));
                }
                return true;
            default:
                return true;
        }
    }

    private void selectFilter(int index) {
        int count = ImageFilters.getFilters().size();
        index = (index + count) % count;
        this.activity.filterIndex = index;
        String path = CameraActivity.setCurrentPath(this.activity, ImageFilters.getFilters().get(index).path);
        CameraActivity.postFilter(this.activity, path);
        this.activity.filterAdapter.setSelectedIndex(index);
        this.activity.thumbnailList.scrollToPosition(index);
    }
}
