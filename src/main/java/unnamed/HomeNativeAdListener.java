/*
 * Handles events for a native ad shown on HomeActivity. When the ad the activity holds finishes
 * loading, it inflates the ad layout into the activity's container and fills the title, body,
 * social context, sponsored label and call-to-action button. It then registers the views so taps
 * reach the ad. The ad and its views are read and stored through HomeActivity's static accessors,
 * so the activity must have set the ad before loading completes. Errors are only logged, and the
 * other callbacks do nothing.
 */
package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Alrelor.SelfieCameraExpert.R;
import com.Alrelor.SelfieCameraExpert.activity.HomeActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public final class HomeNativeAdListener implements NativeAdListener {

    /**
     * Activity whose views and stored ad this listener reads and fills, kept for the listener's
     * whole life.
     */
    private HomeActivity activity;
    public HomeNativeAdListener(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onMediaDownloaded(Ad ad) {
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Logs the message and the numeric code only; no fallback view is shown.
        Log.e("Native Error:: ", adError.getErrorMessage()+" "+adError.getErrorCode());
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Ignores the callback when the activity holds no ad yet or holds a different ad from the
        // one that loaded.
        if (HomeActivity.getNativeAd(activity) == null || HomeActivity.getNativeAd(activity) != ad) {
            return;
        }
        // Drops the views registered by an earlier load before new views are built and registered.
        HomeActivity.getNativeAd(activity).unregisterView();
        HomeActivity.setNativeAdContainer(activity,(LinearLayout) activity.findViewById(R.id.native_ad_container));
        LayoutInflater inflater = LayoutInflater.from(activity.getApplicationContext());
        // Inflated with attachToRoot false and then added on the next line. Each accepted load
        // adds another child to the container.
        HomeActivity.setNativeAdView(activity,(LinearLayout) inflater.inflate(R.layout.native_ad_layout, HomeActivity.getNativeAdContainer(activity), false));
        HomeActivity.getNativeAdContainer(activity).addView(HomeActivity.getNativeAdView(activity));
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        // Index 0 puts the AdChoices view first in its container.
        adChoicesContainer.addView(new AdChoicesView(activity.getApplicationContext(), HomeActivity.getNativeAd(activity), true), 0);
        // Each lookup relies on native_ad_layout containing that id. A missing id gives null, and
        // the setText calls below then throw.
        AdIconView adIconView = HomeActivity.getNativeAdView(activity).findViewById(R.id.native_ad_icon);
        TextView titleView = HomeActivity.getNativeAdView(activity).findViewById(R.id.native_ad_title);
        MediaView mediaView = HomeActivity.getNativeAdView(activity).findViewById(R.id.native_ad_media);
        TextView socialContextView = HomeActivity.getNativeAdView(activity).findViewById(R.id.native_ad_social_context);
        TextView bodyView = HomeActivity.getNativeAdView(activity).findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = HomeActivity.getNativeAdView(activity).findViewById(R.id.native_ad_sponsored_label);
        Button button = HomeActivity.getNativeAdView(activity).findViewById(R.id.native_ad_call_to_action);
        titleView.setText(HomeActivity.getNativeAd(activity).getAdvertiserName());
        bodyView.setText(HomeActivity.getNativeAd(activity).getAdBodyText());
        socialContextView.setText(HomeActivity.getNativeAd(activity).getAdSocialContext());
        // Invisible keeps the button's space in the layout, unlike gone.
        button.setVisibility(HomeActivity.getNativeAd(activity).hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        button.setText(HomeActivity.getNativeAd(activity).getAdCallToAction());
        sponsoredLabel.setText(HomeActivity.getNativeAd(activity).getSponsoredTranslation());
        // Only the title and the button are passed as clickable views; the media and icon views go
        // to registerViewForInteraction as separate arguments.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(titleView);
        clickableViews.add(button);
        HomeActivity.getNativeAd(activity).registerViewForInteraction(HomeActivity.getNativeAdView(activity), mediaView, adIconView, clickableViews);
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
