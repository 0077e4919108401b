// Stand-in for the ad service's ad-choices badge of a native ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * The badge beside a native ad; empty here.
 */
public class AdChoicesView extends View {
    public AdChoicesView(Context context, NativeAd ad, boolean expandable) {
        super(context);
    }
}
