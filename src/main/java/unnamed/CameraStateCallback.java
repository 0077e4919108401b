package unnamed;

import android.util.Log;

import com.Alrelor.SelfieCameraExpert.activity.CameraActivity;

import org.wysaid.view.CameraRecordGLSurfaceView;

/**
 * Told by the camera view once its preview is ready; a camera that did not open is logged.
 */
public final class CameraStateCallback implements CameraRecordGLSurfaceView.ReadyCallback {
    private CameraActivity activity;

    public CameraStateCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReady(boolean cameraOpen) {
        if (cameraOpen) {
            Log.i("Camera:: ", "preview ready");
        } else {
            Log.e("Camera Error:: ", "the camera did not open in " + this.activity.getLocalClassName());
        }
    }
}
