package unnamed;

import android.view.View;

import com.Alrelor.SelfieCameraExpert.activity.CameraActivity;

/**
 * Random button: selects a filter picked at random, as a tap on its thumbnail would.
 */
public final class RandomClickListener implements View.OnClickListener {
    private CameraActivity activity;

    public RandomClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int index = CameraActivity.pickRandomIndex(ImageFilters.getFilters());
        this.activity.onFilterSelected(index);
        this.activity.thumbnailList.scrollToPosition(index);
    }
}
