package com.Alrelor.SelfieCameraExpert.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import unnamed.CropFitMode;

/**
 * An image view that darkens the edges of its bitmap (or lightens them, for a negative
 * intensity); its transparent pixels stay clear. The vignette shades an ellipse around the
 * picture's centre; its scale sets the size of the clear middle, 1 being an ellipse through the
 * corners. A guide line marks where the shade starts; it is drawn with the vignette alpha, so
 * alpha 0 leaves it out of a snapshot while the shade stays.
 */
public class Vignette extends ImageView
{
    /** Writes the vignette's debug lines. */
    public static final Logger logger = new Logger();

    private float vignetteScaleX = 1.0F;
    public float vignetteScaleY = 1.0F;
    /** From -100 (white edges) through 0 (none) to 100 (black edges). */
    private int intensity = 50;
    private final Paint shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF imageRect = new RectF();

    public Vignette(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        shadePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setColor(Color.WHITE);
        guidePaint.setStrokeWidth(2.0F * getResources().getDisplayMetrics().density);
    }

    public void setDisplayType(CropFitMode mode)
    {
        setScaleType(ScaleType.CENTER_INSIDE);
    }

    /**
     * Takes -100 to 100; the caller redraws the view.
     */
    public void setVignetteIntensity(int value)
    {
        intensity = Math.max(-100, Math.min(100, value));
    }

    /**
     * Sets the clear middle's width and height as parts of the picture's; the caller redraws the
     * view.
     */
    public void setVignetteScale(float scaleX, float scaleY)
    {
        vignetteScaleX = scaleX;
        vignetteScaleY = scaleY;
    }

    /**
     * Sets the guide line's alpha, 0 to 255.
     */
    public void setVignetteAlpha(float alpha)
    {
        guidePaint.setAlpha((int) alpha);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        Drawable drawable = getDrawable();
        if (drawable == null)
        {
            return;
        }
        // The picture is drawn on a layer of its own, so that the shade falls on its pixels only.
        int count = canvas.saveLayer(null, null);
        super.onDraw(canvas);
        imageRect.set(drawable.getBounds());
        getImageMatrix().mapRect(imageRect);
        imageRect.offset(getPaddingLeft(), getPaddingTop());
        float radiusX = Math.max(1.0F, vignetteScaleX * imageRect.width() / (float) Math.sqrt(2.0));
        float radiusY = Math.max(1.0F, vignetteScaleY * imageRect.height() / (float) Math.sqrt(2.0));
        float centerX = imageRect.centerX();
        float centerY = imageRect.centerY();
        canvas.clipRect(imageRect);
        if (intensity != 0)
        {
            int shade = intensity > 0 ? 0 : 255;
            int edge = Color.argb(Math.abs(intensity) * 255 / 100, shade, shade, shade);
            int clear = Color.argb(0, shade, shade, shade);
            // A unit circle gradient, stretched to the ellipse: clear to half its radius, then
            // shading to the full edge colour at the ellipse and beyond.
            RadialGradient gradient = new RadialGradient(0.0F, 0.0F, 1.0F, new int[] {clear, clear, edge},
                    new float[] {0.0F, 0.5F, 1.0F}, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            matrix.setScale(radiusX, radiusY);
            matrix.postTranslate(centerX, centerY);
            gradient.setLocalMatrix(matrix);
            shadePaint.setShader(gradient);
            canvas.drawRect(imageRect, shadePaint);
        }
        if (guidePaint.getAlpha() > 0)
        {
            canvas.drawOval(centerX - radiusX / 2.0F, centerY - radiusY / 2.0F, centerX + radiusX / 2.0F,
                    centerY + radiusY / 2.0F, guidePaint);
        }
        canvas.restoreToCount(count);
    }

    /**
     * Writes debug lines under the tag "Vignette".
     */
    public static final class Logger
    {
        public void log(String format, Object... args)
        {
            Log.d("Vignette", String.format(format, args));
        }
    }
}
