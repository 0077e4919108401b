/*
 * Maps each change of the saturation bar to a factor for the editor: progress over 100, so 50
 * passes 0.5 and 100 passes 1.0. Changes set from code apply too, since fromUser is not checked.
 */
package unnamed;

import android.widget.SeekBar;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

/**
 * Saturation seek bar: progress 100 is the picture's own saturation, 0 is grey.
 */
public final class SaturationSeekListener implements SeekBar.OnSeekBarChangeListener {
    private ImageEditingActivity activity;

    public SaturationSeekListener(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ImageEditingActivity.applySaturation(this.activity, progress / 100.0F);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
