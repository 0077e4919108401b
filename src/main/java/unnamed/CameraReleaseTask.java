package unnamed;

import org.wysaid.view.CameraRecordGLSurfaceView;

/**
 * Queued on the camera view when the screen pauses: releases its camera, then tells the callback,
 * when there is one.
 */
public final class CameraReleaseTask implements Runnable {
    private CameraRecordGLSurfaceView view;
    private Runnable callback;

    public CameraReleaseTask(CameraRecordGLSurfaceView view, Runnable callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.view.releaseCamera();
        if (this.callback != null) {
            this.callback.run();
        }
    }
}
