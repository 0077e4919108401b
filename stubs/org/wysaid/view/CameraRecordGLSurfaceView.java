// Stand-in for the GL camera preview library's view: the filtered camera preview and the camera device.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import unnamed.ImageProcessor;

/**
 * A camera preview with no camera and no GL thread: it keeps the camera's settings and takes plain
 * pictures of the session's picture size.
 */
public class CameraRecordGLSurfaceView extends GLSurfaceView {

    /** Told once the preview has started, with whether the camera is open. */
    public interface ReadyCallback {
        void onReady(boolean cameraOpen);
    }

    /** Gets the picture taken, or null when the camera is not previewing. */
    public interface PictureCallback {
        void onPictureTaken(Bitmap picture);
    }

    private boolean frontCamera;
    private int recordWidth;
    private int recordHeight;
    private boolean fitFullView;
    private boolean previewing;
    private String filterConfig;
    private boolean flashOn;
    private float zoom;
    private final PointF focusPoint = new PointF(0.5f, 0.5f);
    private ReadyCallback readyCallback;

    public CameraRecordGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Runs the task at once: there is no GL thread here. */
    @Override
    public void queueEvent(Runnable task) {
        task.run();
    }

    /** Chooses the front (true) or back camera for the next start. */
    public void presetCameraForward(boolean front) {
        frontCamera = front;
    }

    /** Sets the recording size, whose shape the preview keeps. */
    public void presetRecordingSize(int width, int height) {
        recordWidth = width;
        recordHeight = height;
    }

    /** Reports to the callback once the preview has started (at once if it already has). */
    public void setReadyCallback(ReadyCallback callback) {
        readyCallback = callback;
        if (previewing) {
            reportReady();
        }
    }

    /** Sets the filter config the preview applies. */
    public void setFilterWithConfig(String config) {
        filterConfig = config;
    }

    public String getFilterConfig() {
        return filterConfig;
    }

    /** True fills the whole view with the preview; false fits the preview's shape in the view. */
    public void setFitFullView(boolean fitFullView) {
        this.fitFullView = fitFullView;
    }

    /** Stops the preview. */
    public void stopPreview() {
        previewing = false;
    }

    /** Opens the camera and starts the preview. */
    public void resumePreview() {
        ImageProcessor.getInstance().openCamera();
        previewing = true;
        reportReady();
    }

    /** Releases the camera; the preview stops. */
    public void releaseCamera() {
        previewing = false;
        ImageProcessor.getInstance().stopCamera();
    }

    private void reportReady() {
        if (readyCallback != null) {
            ReadyCallback callback = readyCallback;
            readyCallback = null;
            callback.onReady(ImageProcessor.getInstance().isCameraOpen());
        }
    }

    /** The height of the drawn preview. */
    public int getDrawHeight() {
        if (fitFullView || recordWidth <= 0) {
            return getHeight();
        }
        return Math.min(getHeight(), Math.round(getWidth() * (float) recordHeight / recordWidth));
    }

    /** The height of the view. */
    public int getViewHeight() {
        return getHeight();
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public void setFlashOn(boolean on) {
        flashOn = on;
    }

    public boolean isFlashOn() {
        return flashOn;
    }

    /** Sets the zoom from 0 (none) to 1 (the most). */
    public void setZoom(float zoom) {
        this.zoom = Math.max(0f, Math.min(1f, zoom));
    }

    public float getZoom() {
        return zoom;
    }

    /** Focuses at a point of the view, kept as fractions of its width and height. */
    public void focusAt(float x, float y) {
        if (getWidth() > 0 && getHeight() > 0) {
            focusPoint.set(Math.max(0f, Math.min(1f, x / getWidth())), Math.max(0f, Math.min(1f, y / getHeight())));
        }
    }

    public PointF getFocusPoint() {
        return new PointF(focusPoint.x, focusPoint.y);
    }

    /**
     * Takes a picture of the session's picture size (the recording size when none is set): with no
     * camera here, a plain grey frame. The callback gets it before this returns.
     */
    public void takePicture(PictureCallback callback) {
        ImageProcessor session = ImageProcessor.getInstance();
        if (!previewing || !session.isCameraOpen()) {
            callback.onPictureTaken(null);
            return;
        }
        int width = session.getPictureWidth() > 0 ? session.getPictureWidth() : recordWidth;
        int height = session.getPictureHeight() > 0 ? session.getPictureHeight() : recordHeight;
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        callback.onPictureTaken(picture);
    }
}
