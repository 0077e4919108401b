// Stand-in for the ad service's native ad (no network: loads at once, with empty texts).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A native ad whose texts the app lays out itself; its registered views report clicks.
 */
public class NativeAd implements Ad {
    private NativeAdListener listener;
    private final List<View> clickViews = new ArrayList<>();
    private String advertiserName;
    private String bodyText;
    private String socialContext;
    private String callToAction;
    private String sponsoredLabel;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** With no network the loaded ad has empty texts; reports onAdLoaded at once. */
    public void loadAd() {
        advertiserName = bodyText = socialContext = callToAction = sponsoredLabel = "";
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdBodyText() {
        return bodyText;
    }

    public String getAdSocialContext() {
        return socialContext;
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    public boolean hasCallToAction() {
        return callToAction != null && !callToAction.isEmpty();
    }

    public String getSponsoredTranslation() {
        return sponsoredLabel;
    }

    /** A click on any of the given views reports onAdClicked. */
    public void registerViewForInteraction(View adView, MediaView mediaView, AdIconView iconView, List<View> clickables) {
        unregisterView();
        for (View view : clickables) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAdClicked(NativeAd.this);
                    }
                }
            });
            clickViews.add(view);
        }
    }

    /** Lets go of the listener and the registered views. */
    public void destroy() {
        unregisterView();
        listener = null;
    }

    public void unregisterView() {
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews.clear();
    }
}
