/*
 * Seek bar listener that stores each progress value as the editor's blur amount and shows a new
 * blur of the activity's current bitmap, at that radius, in the blur image view.
 */
package unnamed;

import android.widget.SeekBar;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

/**
 * Blur seek bar: the blur radius, with the blurred background made anew.
 */
public final class BlurSeekListener implements SeekBar.OnSeekBarChangeListener {
    private ImageEditingActivity activity;

    public BlurSeekListener(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Reacts to progress set in code as well as by the user.
        ImageEditingActivity.setBlurAmount(this.activity, progress);
        // Each change blurs currentBitmap anew rather than the image already shown, so blurs do
        // not stack.
        ImageEditingActivity.getBlurImage(this.activity).setImageBitmap(
                ImageFilters.blur(this.activity, ImageEditingActivity.currentBitmap, progress));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
