/*
 * Passes 1 to the FullImageActivity's shareTo on each tap, the same call the Twitter button makes
 * with 7.
 */
package unnamed;

import android.view.View;

import com.Alrelor.SelfieCameraExpert.activity.FullImageActivity;

/**
 * Shares the shown picture to WhatsApp (target 1).
 */
public final class WhatsAppClickListener implements View.OnClickListener {
    private FullImageActivity activity;

    public WhatsAppClickListener(FullImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.shareTo(1);
    }
}
