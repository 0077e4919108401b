// Stand-in for the ad service's listener of a native ad.
package com.facebook.ads;

/**
 * Adds the end of a native ad's media download.
 */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
