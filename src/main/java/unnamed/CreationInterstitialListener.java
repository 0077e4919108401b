/*
 * Reacts to the gallery screen's interstitial ad events; besides onError and
 * onInterstitialDismissed, the four other callbacks are empty, so loading, clicks, impressions and
 * display change nothing here.
 */
package unnamed;

import android.util.Log;

import com.Alrelor.SelfieCameraExpert.activity.CreationActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Interstitial listener for the gallery; errors are logged and a dismissed ad triggers the next
 * load.
 */
public final class CreationInterstitialListener implements InterstitialAdListener {
    private CreationActivity activity;

    public CreationInterstitialListener(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        // Message and code are joined by one space under a fixed tag.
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
        // A failure of this load comes back through onError, which only logs it.
        CreationActivity.getInterstitialAd(this.activity).loadAd();
    }
}
