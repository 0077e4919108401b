/*
 * Seek bar listener that hands every progress change to the editor's applyBrightness together with
 * its main image view.
 */
package unnamed;

import android.widget.SeekBar;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

/**
 * Brightness seek bar (0 to 510, 255 leaves the picture as it is).
 */
public final class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    private ImageEditingActivity activity;

    public BrightnessSeekListener(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so setting the progress in code also applies brightness again.
        ImageEditingActivity.applyBrightness(this.activity, ImageEditingActivity.getMainImage(this.activity), progress);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
