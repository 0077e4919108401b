// Stand-in for the ad service's full-screen ad (no network: loads at once, shows nothing).
package com.facebook.ads;

import android.content.Context;

/**
 * A full-screen ad: loaded by loadAd, used up by show, unloaded by destroy.
 */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Reports onAdLoaded at once, before it returns. */
    public void loadAd() {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * A loaded ad reports displayed and then dismissed, and is no longer loaded; an unloaded one
     * does nothing and returns false.
     */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
        return true;
    }

    public void destroy() {
        loaded = false;
    }
}
