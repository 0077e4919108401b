/*
 * Keeps the screen it was built for and, on each tap, asks that screen to share; the share itself,
 * including what target 3 selects, is done by shareTo.
 */
package unnamed;

import android.view.View;

import com.Alrelor.SelfieCameraExpert.activity.FullImageActivity;

/**
 * Shares the shown picture to Facebook (target 3).
 */
public final class FacebookClickListener implements View.OnClickListener {
    private FullImageActivity activity;

    public FacebookClickListener(FullImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.shareTo(3);
    }
}
