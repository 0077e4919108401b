// Stand-in for the image crop library's crop view.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.CropShape;
import unnamed.RotateDirection;

/**
 * Shows an image, turned by quarter turns, with a crop frame of the chosen shape that a drag
 * moves inside the image.
 */
public class CropImageView extends View {
    /** The image's rotation in degrees, 0 to 270. */
    public float angle;
    /** The crop frame, in view coordinates. */
    public RectF frameRect = new RectF();
    /** The rotated image's rect, in view coordinates. */
    public RectF imageRect = new RectF();
    /** The crop mode. */
    public CropShape cropShape = CropShape.FREE;

    private Bitmap bitmap;
    private int customX = 1;
    private int customY = 1;
    private float lastX;
    private float lastY;
    private final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Shows a new image, unrotated, with a fresh frame. */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        angle = 0;
        layoutFrame();
    }

    /** The image as it was given, unrotated. */
    public Bitmap getImageBitmap() {
        return bitmap;
    }

    public void setCropShape(CropShape shape) {
        cropShape = shape;
        layoutFrame();
    }

    /** A custom frame ratio, width to height. */
    public void setCustomRatio(int x, int y) {
        customX = x;
        customY = y;
        cropShape = CropShape.CUSTOM;
        layoutFrame();
    }

    public void rotateImage(RotateDirection direction) {
        angle = (angle + (direction == RotateDirection.ROTATE_90D ? 90 : 270)) % 360;
        layoutFrame();
    }

    /** The width of a w×h image rotated by angle degrees. */
    public static float getRotatedWidth(float angle, int w, int h) {
        double r = Math.toRadians(angle);
        return (float) (Math.abs(w * Math.cos(r)) + Math.abs(h * Math.sin(r)));
    }

    /** The height of a w×h image rotated by angle degrees. */
    public static float getRotatedHeight(float angle, int w, int h) {
        double r = Math.toRadians(angle);
        return (float) (Math.abs(w * Math.sin(r)) + Math.abs(h * Math.cos(r)));
    }

    /** A copy of the bitmap cut to the oval inside it, transparent outside. */
    public static Bitmap getCircularBitmap(Bitmap source) {
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(out).drawOval(new RectF(0, 0, source.getWidth(), source.getHeight()), paint);
        return out;
    }

    /** Width to height of the frame; 0 for the whole image. */
    private float frameRatio() {
        switch (cropShape) {
            case SQUARE:
            case CIRCLE:
                return 1f;
            case RATIO_3_4:
                return 3f / 4f;
            case RATIO_4_3:
                return 4f / 3f;
            case RATIO_9_16:
                return 9f / 16f;
            case RATIO_16_9:
                return 16f / 9f;
            case CUSTOM:
                return (float) customX / customY;
            default:
                return 0f;
        }
    }

    /**
     * Fits the rotated image in the view (in its own size before the view is laid out) and puts
     * the largest frame of the mode's ratio at its centre.
     */
    private void layoutFrame() {
        if (bitmap == null) {
            frameRect.setEmpty();
            imageRect.setEmpty();
        } else {
            float imageW = getRotatedWidth(angle, bitmap.getWidth(), bitmap.getHeight());
            float imageH = getRotatedHeight(angle, bitmap.getWidth(), bitmap.getHeight());
            float viewW = getWidth() > 0 ? getWidth() : imageW;
            float viewH = getHeight() > 0 ? getHeight() : imageH;
            float scale = Math.min(viewW / imageW, viewH / imageH);
            imageRect.set((viewW - imageW * scale) / 2, (viewH - imageH * scale) / 2,
                    (viewW + imageW * scale) / 2, (viewH + imageH * scale) / 2);
            float frameW = imageRect.width();
            float frameH = imageRect.height();
            float ratio = frameRatio();
            if (ratio > 0 && frameW / frameH > ratio) {
                frameW = frameH * ratio;
            } else if (ratio > 0) {
                frameH = frameW / ratio;
            }
            frameRect.set(imageRect.centerX() - frameW / 2, imageRect.centerY() - frameH / 2, imageRect.centerX() + frameW / 2, imageRect.centerY() + frameH / 2);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutFrame();
    }

    /** A drag moves the frame, which stays inside the image. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = Math.max(imageRect.left - frameRect.left, Math.min(imageRect.right - frameRect.right, event.getX() - lastX));
            float dy = Math.max(imageRect.top - frameRect.top, Math.min(imageRect.bottom - frameRect.bottom, event.getY() - lastY));
            frameRect.offset(dx, dy);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        float scale = imageRect.width() / getRotatedWidth(angle, bitmap.getWidth(), bitmap.getHeight());
        float halfW = bitmap.getWidth() * scale / 2;
        float halfH = bitmap.getHeight() * scale / 2;
        canvas.save();
        canvas.rotate(angle, imageRect.centerX(), imageRect.centerY());
        canvas.drawBitmap(bitmap, null,
                new RectF(imageRect.centerX() - halfW, imageRect.centerY() - halfH, imageRect.centerX() + halfW, imageRect.centerY() + halfH), imagePaint);
        canvas.restore();
        dimPath.reset();
        dimPath.setFillType(Path.FillType.EVEN_ODD);
        dimPath.addRect(imageRect, Path.Direction.CW);
        if (cropShape == CropShape.CIRCLE) {
            dimPath.addOval(frameRect, Path.Direction.CW);
        } else {
            dimPath.addRect(frameRect, Path.Direction.CW);
        }
        canvas.drawPath(dimPath, dimPaint);
        if (cropShape == CropShape.CIRCLE) {
            canvas.drawOval(frameRect, framePaint);
        } else {
            canvas.drawRect(frameRect, framePaint);
        }
    }
}
