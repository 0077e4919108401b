package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

/**
 * Done button of the text dialog: the typed text, in its font, colour and alignment, is drawn
 * through doneText and put on the picture as a sticker. An empty text adds nothing.
 */
public final class DoneTextListener implements View.OnClickListener {
    private ImageEditingActivity activity;
    private TextView doneText;
    private Dialog dialog;

    public DoneTextListener(ImageEditingActivity activity, TextView doneText, Dialog dialog) {
        this.activity = activity;
        this.doneText = doneText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        EditText input = ImageEditingActivity.getTextInput(this.activity);
        String typed = input.getText().toString();
        if (typed.trim().length() > 0) {
            this.doneText.setText(typed);
            this.doneText.setTypeface(ImageEditingActivity.getFontTypeface(this.activity));
            this.doneText.setTextColor(input.getCurrentTextColor());
            this.doneText.setGravity(input.getGravity());
            // The drawn view is cropped to its visible pixels, so the sticker fits the text.
            Bitmap bitmap = ImageEditingActivity.trimTransparent(ImageEditingActivity.drawViewToBitmap(this.doneText));
            if (bitmap != null) {
                StickerView.add(this.activity, bitmap);
            }
        }
        this.activity.inputMethodManager.hideSoftInputFromWindow(input.getWindowToken(), 0);
        this.dialog.dismiss();
    }
}
