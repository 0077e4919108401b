/*
 * Delayed step from the share screen. It closes the activity's dialog, returns to HomeActivity,
 * finishes the share screen and then shows the interstitial ad.
 */
package unnamed;

import android.content.Intent;

import com.Alrelor.SelfieCameraExpert.activity.HomeActivity;
import com.Alrelor.SelfieCameraExpert.activity.ShareActivity;

public final class ShareHomeRunnable implements Runnable {
    private ShareActivity activity;

    public ShareHomeRunnable(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.dialog.dismiss();
        Intent intent = new Intent(this.activity.getApplicationContext(), HomeActivity.class);
        // Activities above an existing home are cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        this.activity.finish();
        ShareActivity.getInterstitialAd(this.activity).show();
    }
}
