package unnamed;

import android.view.View;

import com.Alrelor.SelfieCameraExpert.R;
import com.Alrelor.SelfieCameraExpert.activity.CameraActivity;

import org.wysaid.view.CameraRecordGLSurfaceView;

/**
 * Flash button: turns the flash on or off and shows its state on the button.
 */
public final class FlashClickListener implements View.OnClickListener {
    private CameraActivity activity;

    public FlashClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CameraRecordGLSurfaceView cameraView = CameraActivity.getCameraView(this.activity);
        cameraView.setFlashOn(!cameraView.isFlashOn());
        this.activity.flashButton.setImageResource(cameraView.isFlashOn() ? R.drawable.flash_on : R.drawable.flash_off);
    }
}
