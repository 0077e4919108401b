/*
 * Captures the camera activity and a config string when built, then on run passes that exact
 * string to the camera view.
 */
package unnamed;

import com.Alrelor.SelfieCameraExpert.activity.CameraActivity;

/**
 * Applies one filter config to the camera preview.
 */
public final class FilterRunnable implements Runnable {
    private CameraActivity activity;
    private String config;

    public FilterRunnable(CameraActivity activity, String config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public final void run() {
        CameraActivity.getCameraView(this.activity).setFilterWithConfig(this.config);
    }
}
