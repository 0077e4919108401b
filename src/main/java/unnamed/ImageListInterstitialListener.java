/*
 * Interstitial ad callbacks for the image list screen. Errors are logged with their message and
 * code. Each dismissal starts loading a fresh ad, so a later isAdLoaded check in the edit click
 * listeners can pass.
 */
package unnamed;

import android.util.Log;

import com.Alrelor.SelfieCameraExpert.activity.ImageListActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class ImageListInterstitialListener implements InterstitialAdListener {
    private ImageListActivity activity;


    public ImageListInterstitialListener(ImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        Log.e("Interstitial Error:: ", error.getErrorMessage() + " " + error.getErrorCode());
    }

    @Override
    public final void onAdLoaded(Ad ad) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // A shown interstitial is used up; loading again prepares the next one.
        ImageListActivity.getInterstitialAd(this.activity).loadAd();
    }
}
