/*
 * Banner ad callbacks for the share screen. Load errors are logged with their message and code,
 * and the other events are ignored.
 */
package unnamed;

import android.util.Log;

import com.Alrelor.SelfieCameraExpert.activity.ShareActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class ShareBannerAdListener implements AdListener {
    /**
     * The share activity passed in is not kept.
     */
    public ShareBannerAdListener(ShareActivity activity) {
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
