package unnamed;

import android.view.View;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

/**
 * Keyboard button of the text dialog: closes the font and colour lists and shows the keyboard.
 */
public final class KeyboardButtonListener implements View.OnClickListener {
    private ImageEditingActivity activity;

    public KeyboardButtonListener(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ImageEditingActivity.getFontListPanel(this.activity).setVisibility(View.GONE);
        ImageEditingActivity.getColorListPanel(this.activity).setVisibility(View.GONE);
        ImageEditingActivity.getTextInput(this.activity).requestFocus();
        this.activity.inputMethodManager.showSoftInput(ImageEditingActivity.getTextInput(this.activity), 0);
    }
}
