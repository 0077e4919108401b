package unnamed;

import android.content.Intent;

import com.Alrelor.SelfieCameraExpert.activity.CreationActivity;
import com.Alrelor.SelfieCameraExpert.activity.HomeActivity;

/**
 * Delayed step after the ad wait dialog: opens the creations screen, then shows the interstitial.
 */
public final class DelayedCreationStart implements Runnable {
    private HomeActivity activity;

    public DelayedCreationStart(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.adDialog.dismiss();
        this.activity.startActivity(new Intent(this.activity, CreationActivity.class));
        // Shown after starting the creations screen so the ad appears above it.
        HomeActivity.getInterstitialAd(this.activity).show();
    }
}
