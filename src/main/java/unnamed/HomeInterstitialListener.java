package unnamed;

import android.util.Log;

import com.Alrelor.SelfieCameraExpert.activity.HomeActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Interstitial listener for the home screen; errors are logged and dismissal starts the next
 * load.
 */
public final class HomeInterstitialListener implements InterstitialAdListener {
    private HomeActivity activity;

    public HomeInterstitialListener(HomeActivity activity) {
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
        // Reloads right after dismissal so the next Start or Share finds an ad ready.
        HomeActivity.getInterstitialAd(this.activity).loadAd();
    }
}
