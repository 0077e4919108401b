/*
 * Shows a picture through an image matrix built from a ZoomState: the fit scale for the view and
 * image sizes, times a zoom from 1 to MAX_ZOOM, centred and then shifted by the pan. One Gestures
 * object takes both the scale detector's pinch callbacks and the gesture detector's scroll and tap
 * callbacks, changes the state and calls applyMatrix. applyMatrix clamps the pan and sets the
 * matrix. Size changes, new images and scale type changes go through applyMatrix too, so the pan
 * is clamped again whenever the bounds change.
 */
package com.Alrelor.SelfieCameraExpert.touchview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import unnamed.ZoomState;

/**
 * An image view that zooms with two fingers and pans with one; a single tap performs the view's
 * click. The zoom (1 is the fit the layout asks for: centerCrop, or else fitCenter), the pan from
 * the centred position and that fit are kept in a ZoomState. A new image starts unzoomed.
 */
public class TouchImageView extends ImageView
{
    /**
     * Upper bound for zoom; onScale keeps zoom between 1 and this, so the image is never smaller
     * than its fit.
     */
    private static final float MAX_ZOOM = 4.0F;

    private ZoomState state;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public TouchImageView(Context context)
    {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The state keeps the scale type the layout gave before the view switches itself to
        // MATRIX. The superclass call bypasses the override, which during construction sees a null
        // state and passes straight through.
        state = new ZoomState(this, 1.0F, 0.0F, 0.0F, getScaleType());
        super.setScaleType(ScaleType.MATRIX);
        Gestures gestures = new Gestures();
        scaleDetector = new ScaleGestureDetector(context, gestures);
        gestureDetector = new GestureDetector(context, gestures);
    }

    /**
     * Sets the fit of the unzoomed image; the view itself always draws through its matrix.
     */
    @Override
    public void setScaleType(ScaleType scaleType)
    {
        if (state == null)
        {
            // Called by ImageView's constructor, before the state exists.
            super.setScaleType(scaleType);
            return;
        }
        state.scaleType = scaleType;
        applyMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable)
    {
        super.setImageDrawable(drawable);
        resetZoom();
    }

    @Override
    public void setImageURI(Uri uri)
    {
        super.setImageURI(uri);
        resetZoom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        applyMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Always consumes the event so both detectors see each gesture from down to up; the view's
        // click comes from onSingleTapUp instead.
        return true;
    }

    private void resetZoom()
    {
        if (state == null)
        {
            return;
        }
        state.zoom = 1.0F;
        state.translateX = 0.0F;
        state.translateY = 0.0F;
        applyMatrix();
    }

    /**
     * Builds the image matrix from the state, first keeping the pan within the zoomed image.
     */
    private void applyMatrix()
    {
        Drawable drawable = getDrawable();
        int width = getWidth();
        int height = getHeight();
        // Nothing can be sized yet; onSizeChanged or the next image calls this again.
        if (state == null || drawable == null || width == 0 || height == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0)
        {
            return;
        }
        float imageWidth = drawable.getIntrinsicWidth();
        float imageHeight = drawable.getIntrinsicHeight();
        float scaleX = width / imageWidth;
        float scaleY = height / imageHeight;
        // Example: a 1000x500 image in a 500x500 view gives scaleX 0.5 and scaleY 1; centerCrop
        // takes 1 and fills the view with the sides cut off, any other type takes 0.5 and shows it
        // whole.
        float fit = state.scaleType == ScaleType.CENTER_CROP ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        float scale = fit * state.zoom;
        // The pan limit on each side is half of how far the scaled image overflows the view.
        // Example: width 1000 at fit 1 and zoom 2 is 2000 in a 500 view, which allows ±750. An
        // image no wider than the view gets 0, so it stays centred.
        float maxX = Math.max(0.0F, (imageWidth * scale - width) / 2.0F);
        float maxY = Math.max(0.0F, (imageHeight * scale - height) / 2.0F);
        state.translateX = Math.max(-maxX, Math.min(maxX, state.translateX));
        state.translateY = Math.max(-maxY, Math.min(maxY, state.translateY));
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // The centring offset plus the pan, so a pan of 0 puts the image's centre on the view's
        // centre.
        matrix.postTranslate((width - imageWidth * scale) / 2.0F + state.translateX,
                (height - imageHeight * scale) / 2.0F + state.translateY);
        setImageMatrix(matrix);
    }

    private final class Gestures extends GestureDetector.SimpleOnGestureListener
            implements ScaleGestureDetector.OnScaleGestureListener
    {
        @Override
        public boolean onScale(ScaleGestureDetector detector)
        {
            float zoom = Math.max(1.0F, Math.min(MAX_ZOOM, state.zoom * detector.getScaleFactor()));
            // The point of the picture between the fingers stays there.
            float factor = zoom / state.zoom;
            // The focus point is measured from the view centre, the same origin as the pan, so
            // scaling the distance from focus to pan by factor keeps the image point under the
            // fingers fixed. The factor comes after clamping, so at either limit it is 1 and the
            // pan does not change.
            float focusX = detector.getFocusX() - getWidth() / 2.0F;
            float focusY = detector.getFocusY() - getHeight() / 2.0F;
            state.translateX = focusX - (focusX - state.translateX) * factor;
            state.translateY = focusY - (focusY - state.translateY) * factor;
            state.zoom = zoom;
            applyMatrix();
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector)
        {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector)
        {
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
        {
            // distanceX is the old position minus the new one, so subtracting moves the picture
            // with the finger; applyMatrix then clamps it.
            state.translateX -= distanceX;
            state.translateY -= distanceY;
            applyMatrix();
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e)
        {
            // Because onTouchEvent never calls super, this is the only path to the view's click
            // listener.
            performClick();
            return true;
        }
    }
}
