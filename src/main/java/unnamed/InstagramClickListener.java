/*
 * Passes a tap to the full image screen's shareTo with code 2; that method picks the destination
 * from the code.
 */
package unnamed;

import android.view.View;

import com.Alrelor.SelfieCameraExpert.activity.FullImageActivity;

/**
 * Shares the shown picture to Instagram (target 2).
 */
public final class InstagramClickListener implements View.OnClickListener {
    private FullImageActivity activity;

    public InstagramClickListener(FullImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.shareTo(2);
    }
}
