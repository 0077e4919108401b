/*
 * A tap runs the full image activity's own back-key handling, so the button leaves the screen the
 * same way the system back key does.
 */
package unnamed;

import android.view.View;

import com.Alrelor.SelfieCameraExpert.activity.FullImageActivity;

/**
 * Back button of the full image screen.
 */
public final class FullImageBackListener implements View.OnClickListener {
    private FullImageActivity activity;

    public FullImageBackListener(FullImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
