package unnamed;

import android.view.View;

import com.Alrelor.SelfieCameraExpert.activity.FullImageActivity;

/**
 * Shares the shown picture to any app that takes it (target 6).
 */
public final class MoreClickListener implements View.OnClickListener {
    private FullImageActivity activity;

    public MoreClickListener(FullImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.shareTo(6);
    }
}
