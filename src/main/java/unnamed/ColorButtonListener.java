package unnamed;

import android.view.View;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

/**
 * Colour button of the text dialog: hides the keyboard and shows the colour list in its place.
 */
public final class ColorButtonListener implements View.OnClickListener {
    private ImageEditingActivity activity;

    public ColorButtonListener(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.inputMethodManager.hideSoftInputFromWindow(ImageEditingActivity.getTextInput(this.activity).getWindowToken(), 0);
        ImageEditingActivity.getFontListPanel(this.activity).setVisibility(View.GONE);
        ImageEditingActivity.getColorListPanel(this.activity).setVisibility(View.VISIBLE);
    }
}
