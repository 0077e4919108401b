// Stand-in for the ad service's listener of a full-screen ad.
package com.facebook.ads;

/**
 * Adds the showing and closing of a full-screen ad.
 */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
