/*
 * Click listener that closes the share screen by finishing ShareActivity, which returns to
 * whatever lies beneath it in the task.
 */
package unnamed;

import android.view.View;

import com.Alrelor.SelfieCameraExpert.activity.ShareActivity;

public final class ShareCloseClickListener implements View.OnClickListener {
    private ShareActivity activity;

    public ShareCloseClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
