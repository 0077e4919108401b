/*
 * Handles the editor's interstitial callbacks. Only failure and dismissal do anything: a failure
 * logs the SDK's message and code, and a dismissal starts a new load on the activity's
 * interstitial, so the next ad starts fetching as soon as the last one closes.
 */
package unnamed;

import android.util.Log;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Interstitial listener for the editor; errors are logged and dismissal starts the next load.
 */
public final class InterstitialListener implements InterstitialAdListener {
    private ImageEditingActivity activity;

    public InterstitialListener(ImageEditingActivity activity) {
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
        ImageEditingActivity.getInterstitialAd(this.activity).loadAd();
    }
}
