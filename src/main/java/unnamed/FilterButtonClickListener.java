package unnamed;

import android.view.View;

import com.Alrelor.SelfieCameraExpert.activity.CameraActivity;

/**
 * Filter button: shows the filter strip, or hides it when it is shown.
 */
public final class FilterButtonClickListener implements View.OnClickListener {
    private CameraActivity activity;

    public FilterButtonClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        boolean shown = this.activity.thumbnailList.getVisibility() == View.VISIBLE;
        this.activity.thumbnailList.setVisibility(shown ? View.GONE : View.VISIBLE);
    }
}
