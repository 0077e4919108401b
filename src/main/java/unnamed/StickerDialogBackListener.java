package unnamed;

import android.app.Dialog;
import android.view.View;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

/**
 * Back button of the sticker dialog: closes it without adding a sticker.
 */
public final class StickerDialogBackListener implements View.OnClickListener {
    private ImageEditingActivity activity;
    private Dialog dialog;

    public StickerDialogBackListener(ImageEditingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
