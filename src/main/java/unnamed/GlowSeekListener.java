/*
 * Redraws the editor's picture each time the bar moves. A mutable copy of the shared current
 * bitmap has the original drawn over it in screen mode at an alpha set by the bar, and the copy
 * replaces the main image. The shared bitmap is not written to, so every step starts again from
 * it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.widget.SeekBar;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

/**
 * HDR glow seek bar: screens the picture over itself, more strongly as the bar grows.
 */
public final class GlowSeekListener implements SeekBar.OnSeekBarChangeListener {
    private ImageEditingActivity activity;

    public GlowSeekListener(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Bitmap source = ImageEditingActivity.currentBitmap;
        Bitmap glow = source.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
        // Alpha grows linearly with the bar: with max 100, progress 40 gives 40*255/100 = 102. The
        // multiplication comes before the division, so small steps are not lost to integer
        // rounding.
        paint.setAlpha(progress * 255 / seekBar.getMax());
        new Canvas(glow).drawBitmap(source, 0, 0, paint);
        ImageEditingActivity.getMainImage(this.activity).setImageBitmap(glow);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
