package unnamed;

import android.widget.SeekBar;

import com.Alrelor.SelfieCameraExpert.activity.CameraActivity;

/**
 * Zoom bar: the camera zooms in as the bar moves from its start to its end.
 */
public final class ZoomSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private CameraActivity activity;

    public ZoomSeekBarListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        CameraActivity.getCameraView(this.activity).setZoom(progress / (float) seekBar.getMax());
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
