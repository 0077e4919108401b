/*
 * Facebook Audience Network banner listener that writes each load error's message and code to the
 * error log and ignores loads, clicks and impressions.
 */
package unnamed;

import android.util.Log;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Banner listener for the editor; it only logs load failures.
 */
public final class AdListenerFb implements AdListener {
    /**
     * The activity argument is not kept.
     */
    public AdListenerFb(ImageEditingActivity activity) {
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
