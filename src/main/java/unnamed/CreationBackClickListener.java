/*
 * Routes a tap on the gallery's back button to CreationActivity.onBackPressed, so the button and
 * the system back handling share one path.
 */
package unnamed;

import android.view.View;

import com.Alrelor.SelfieCameraExpert.activity.CreationActivity;

/**
 * Back button of the gallery.
 */
public final class CreationBackClickListener implements View.OnClickListener {
    private CreationActivity activity;

    public CreationBackClickListener(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
