/*
 * Writes gallery banner load failures to the log; loads, clicks and impressions are ignored.
 */
package unnamed;

import android.util.Log;

import com.Alrelor.SelfieCameraExpert.activity.CreationActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Banner listener for the gallery; it only logs load failures.
 */
public final class CreationBannerListener implements AdListener {
    /**
     * The activity argument is accepted but not kept, so this listener holds no reference to the
     * screen.
     */
    public CreationBannerListener(CreationActivity activity) {
    }

    @Override
    public final void onError(Ad ad, AdError error) {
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
