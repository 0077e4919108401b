/*
 * Passes 7 to the FullImageActivity's shareTo on each tap; shareTo alone decides what that value
 * picks.
 */
package unnamed;

import android.view.View;

import com.Alrelor.SelfieCameraExpert.activity.FullImageActivity;

/**
 * Shares the shown picture to Twitter (target 7).
 */
public final class TwitterClickListener implements View.OnClickListener {
    private FullImageActivity activity;

    public TwitterClickListener(FullImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.shareTo(7);
    }
}
