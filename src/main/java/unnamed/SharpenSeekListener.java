/*
 * Redraws the main image on each bar change from the shared current bitmap, sharpened by the bar's
 * progress.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

/**
 * HDR sharpen seek bar: the sharpen strength; 0 shows the picture unsharpened.
 */
public final class SharpenSeekListener implements SeekBar.OnSeekBarChangeListener {
    private ImageEditingActivity activity;

    public SharpenSeekListener(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each change starts again from currentBitmap, not from the last result shown, so moving
        // the bar back and forth never sharpens twice.
        Bitmap source = ImageEditingActivity.currentBitmap;
        int strength = ImageEditingActivity.getSharpenSeek(this.activity).getProgress();
        // At strength 0 the source is shown as it is and sharpenBitmap is not called.
        ImageEditingActivity.getMainImage(this.activity).setImageBitmap(
                strength == 0 ? source : ImageEditingActivity.sharpenBitmap(this.activity, source, strength));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
