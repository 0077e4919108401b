/*
 * Click listener that calls the share screen's shareToApp with the fixed option code 6;
 * ShareActivity decides what the code means.
 */
package unnamed;

import android.view.View;

import com.Alrelor.SelfieCameraExpert.activity.ShareActivity;

public final class ShareOption6ClickListener implements View.OnClickListener {
    private ShareActivity activity;

    public ShareOption6ClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.shareToApp(6);
    }
}
