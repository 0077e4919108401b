package com.Alrelor.SelfieCameraExpert.touchview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.Alrelor.SelfieCameraExpert.R;

/**
 * An image view that shows its picture only where its mask shape is opaque. The layout gives the
 * mask as app:mask (a drawable), which is fitted into the middle of the view keeping its
 * proportions. Without a mask the view draws like a plain image view.
 */
public class PorterShapeImageView extends ImageView
{
    private final Drawable mask;
    private final Paint maskPaint = new Paint();

    public PorterShapeImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PorterShapeImageView);
        mask = array.getDrawable(R.styleable.PorterShapeImageView_mask);
        array.recycle();
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        if (mask == null)
        {
            super.onDraw(canvas);
            return;
        }
        int width = getWidth();
        int height = getHeight();
        int count = canvas.saveLayer(0, 0, width, height, null);
        int maskWidth = mask.getIntrinsicWidth();
        int maskHeight = mask.getIntrinsicHeight();
        if (maskWidth > 0 && maskHeight > 0)
        {
            float scale = Math.min(width / (float) maskWidth, height / (float) maskHeight);
            int left = (int) ((width - maskWidth * scale) / 2.0F);
            int top = (int) ((height - maskHeight * scale) / 2.0F);
            mask.setBounds(left, top, width - left, height - top);
        }
        else
        {
            mask.setBounds(0, 0, width, height);
        }
        mask.draw(canvas);
        // The picture is drawn on a layer that keeps only what falls on the mask.
        canvas.saveLayer(0, 0, width, height, maskPaint);
        super.onDraw(canvas);
        canvas.restoreToCount(count);
    }
}
