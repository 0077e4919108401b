package unnamed;

import android.content.Intent;

import com.Alrelor.SelfieCameraExpert.activity.CameraActivity;
import com.Alrelor.SelfieCameraExpert.activity.HomeActivity;

/**
 * Delayed step after the ad wait dialog: opens the camera, then shows the interstitial.
 */
public final class DelayedCameraStart implements Runnable {
    private HomeActivity activity;

    public DelayedCameraStart(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.adDialog.dismiss();
        this.activity.startActivity(new Intent(this.activity, CameraActivity.class));
        // Shown after starting the camera so the ad appears above it.
        HomeActivity.getInterstitialAd(this.activity).show();
    }
}
