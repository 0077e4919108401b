// Stand-in for the ad service's banner view (no network: loads at once, shows an empty banner).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * A banner: empty until loaded, then as high as its size.
 */
public class AdView extends View implements Ad {
    private final AdSize size;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.size = size;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Reports onAdLoaded at once, before it returns. */
    public void loadAd() {
        setMinimumHeight(Math.round(size.height * getResources().getDisplayMetrics().density));
        requestLayout();
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public void destroy() {
        setMinimumHeight(0);
        requestLayout();
    }
}
