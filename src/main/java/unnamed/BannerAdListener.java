/*
 * Banner ad callbacks for the image list screen. Only load errors do anything, and they are
 * logged; load, click and impression events are accepted and ignored.
 */
package unnamed;

import android.util.Log;

import com.Alrelor.SelfieCameraExpert.activity.ImageListActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class BannerAdListener implements AdListener {
    /**
     * The activity argument is not stored.
     */
    public BannerAdListener(ImageListActivity activity) {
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
