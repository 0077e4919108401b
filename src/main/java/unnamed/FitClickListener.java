/*
 * Flips the activity's fullScreen flag and then has the activity refresh its layout; the flip
 * comes first so the refresh runs with the new mode already set.
 */
package unnamed;

import android.view.View;

import com.Alrelor.SelfieCameraExpert.activity.CameraActivity;

/**
 * Fit button: switches between the full-screen and the framed layout.
 */
public final class FitClickListener implements View.OnClickListener {
    private CameraActivity activity;

    public FitClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.fullScreen = !this.activity.fullScreen;
        CameraActivity.refreshLayoutMode(this.activity);
    }
}
