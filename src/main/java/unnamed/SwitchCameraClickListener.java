package unnamed;

import android.view.View;

import com.Alrelor.SelfieCameraExpert.activity.CameraActivity;

/**
 * Switch button: changes between the front and the back camera.
 */
public final class SwitchCameraClickListener implements View.OnClickListener {
    private CameraActivity activity;

    public SwitchCameraClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CameraActivity.getCameraView(this.activity).switchCamera();
    }
}
