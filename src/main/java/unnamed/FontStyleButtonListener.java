package unnamed;

import android.view.View;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

/**
 * Font button of the text dialog: hides the keyboard and shows the font list in its place.
 */
public final class FontStyleButtonListener implements View.OnClickListener {
    private ImageEditingActivity activity;

    public FontStyleButtonListener(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.inputMethodManager.hideSoftInputFromWindow(ImageEditingActivity.getTextInput(this.activity).getWindowToken(), 0);
        ImageEditingActivity.getColorListPanel(this.activity).setVisibility(View.GONE);
        ImageEditingActivity.getFontListPanel(this.activity).setVisibility(View.VISIBLE);
    }
}
