/*
 * Receives the banner callbacks of the full image screen. The constructor keeps nothing from the
 * activity, and every callback except onError is empty.
 */
package unnamed;

import android.util.Log;

import com.Alrelor.SelfieCameraExpert.activity.FullImageActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Banner listener for the full image screen; it only logs load failures.
 */
public final class FullImageBannerListener implements AdListener {
    public FullImageBannerListener(FullImageActivity activity) {
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        // The log line is the SDK's message text, then a space, then the numeric error code.
        Log.e("Banner Error:: ", error.getErrorMessage() + " " + error.getErrorCode());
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
}
