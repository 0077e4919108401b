// Stand-in for the ad service's listener of an ad's load and clicks.
package com.facebook.ads;

/**
 * Callbacks of an ad's life.
 */
public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
