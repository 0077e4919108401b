/*
 * Tints the main image with a colour filter that scales its red, green and blue by the colour stop
 * the bar picks.
 */
package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.SeekBar;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

/**
 * Temperature seek bar: tints the picture by the colour stop at that position, from cold to warm.
 */
public final class TemperatureSeekListener implements SeekBar.OnSeekBarChangeListener {
    private ImageEditingActivity activity;

    public TemperatureSeekListener(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress indexes colorStops directly, so the bar's range must stay within the list's
        // size.
        ColorStop stop = ColorPresets.colorStops.get(progress);
        ColorMatrix matrix = new ColorMatrix();
        // Each channel is scaled by its stop value over 255: a stop of 255, 128, 0 keeps red,
        // halves green and removes blue; alpha is left as it is.
        matrix.setScale(stop.r / 255.0F, stop.g / 255.0F, stop.b / 255.0F, 1.0F);
        ImageEditingActivity.getMainImage(this.activity).setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
