/*
 * Static helpers used across the screens: a null guard, a network check, colour looks that the
 * editor sets as filters on an image view, a RenderScript blur that returns a new bitmap, and the
 * lazily built filter list the camera indexes into. The cached filter list is the only state kept.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.widget.ImageView;

import com.Alrelor.SelfieCameraExpert.R;

import java.util.ArrayList;

/**
 * The app's static helpers.
 */
public final class ImageFilters {

    /**
     * Returns its argument unchanged, so the check can sit inside an expression. A null throws at
     * once with a fixed message instead of failing later.
     */
    public static <T> T checkNotNull(T t) {
        if (t == null) {
            throw new NullPointerException("null reference");
        }
        return t;
    }

    /**
     * Returns false when there is no active network or when it is not yet connected, so a network
     * that is still connecting counts as unavailable.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Removes the look from an image view: look 0, the picture as it is.
     */
    public static void clearEffect(ImageView imageView) {
        imageView.clearColorFilter();
    }

    /**
     * Sets a look on the view itself, not on its image, so the look stays when the image changes:
     * saturation first, then each channel scaled and shifted by offset (-255 to 255).
     */
    private static void applyLook(ImageView imageView, float saturation, float red, float green, float blue,
            float offset) {
        ColorMatrix matrix = new ColorMatrix();
        // setSaturation replaces the whole matrix, so it has to come before postConcat. postConcat
        // then applies the channel step after it, so the scale and offset act on the colour after
        // desaturation.
        matrix.setSaturation(saturation);
        // The twenty values are four rows, giving the red, green, blue and alpha outputs. Each
        // colour is its own channel times its scale plus the offset, and alpha passes through
        // unchanged.
        matrix.postConcat(new ColorMatrix(new float[]{red, 0, 0, 0, offset, 0, green, 0, 0, offset,
                0, 0, blue, 0, offset, 0, 0, 0, 1, 0}));
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    public static void applyGreyscale(ImageView imageView) {
        // Scales of 1 and an offset of 0 make the channel step do nothing, so only full
        // desaturation remains.
        applyLook(imageView, 0.0F, 1.0F, 1.0F, 1.0F, 0);
    }

    public static void applySepia(ImageView imageView) {
        // Grey first, then tinted: a mid grey of 128 becomes about 137 red, 95 green and 55 blue.
        applyLook(imageView, 0.0F, 1.07F, 0.74F, 0.43F, 0);
    }

    public static void applyBloom(ImageView imageView) {
        applyLook(imageView, 1.1F, 1.15F, 1.15F, 1.15F, 30);
    }

    public static void applyKakao(ImageView imageView) {
        applyLook(imageView, 0.8F, 1.1F, 0.95F, 0.7F, 10);
    }

    public static void applyOld(ImageView imageView) {
        applyLook(imageView, 0.3F, 0.9F, 0.75F, 0.55F, 40);
    }

    public static void applyMoon(ImageView imageView) {
        applyLook(imageView, 0.0F, 1.2F, 1.2F, 1.3F, -30);
    }

    public static void applyNight(ImageView imageView) {
        applyLook(imageView, 0.7F, 0.6F, 0.7F, 1.1F, -20);
    }

    public static void applyGold(ImageView imageView) {
        applyLook(imageView, 1.0F, 1.2F, 1.05F, 0.6F, 15);
    }

    public static void applyBlue(ImageView imageView) {
        applyLook(imageView, 1.0F, 0.7F, 0.9F, 1.4F, 0);
    }

    public static void applyCharm(ImageView imageView) {
        applyLook(imageView, 1.1F, 1.2F, 0.9F, 1.05F, 10);
    }

    public static void applyHappy(ImageView imageView) {
        applyLook(imageView, 1.6F, 1.1F, 1.1F, 1.0F, 15);
    }

    public static void applyCandy(ImageView imageView) {
        applyLook(imageView, 1.8F, 1.25F, 0.9F, 1.2F, 0);
    }

    public static void applySmoky(ImageView imageView) {
        applyLook(imageView, 0.4F, 0.8F, 0.8F, 0.85F, 35);
    }

    public static void applyGreen(ImageView imageView) {
        applyLook(imageView, 1.0F, 0.8F, 1.3F, 0.8F, 0);
    }

    public static void applyToon(ImageView imageView) {
        // On a grey pixel each channel becomes 1.5 times its value minus 60, so 40 drops to 0, 120
        // stays 120 and 200 rises to 240. Together with saturation 2, this raises contrast
        // sharply.
        applyLook(imageView, 2.0F, 1.5F, 1.5F, 1.5F, -60);
    }

    public static void applyMoonrise(ImageView imageView) {
        applyLook(imageView, 0.6F, 1.1F, 0.85F, 1.25F, 5);
    }

    public static void applyMidnight(ImageView imageView) {
        applyLook(imageView, 0.5F, 0.5F, 0.55F, 0.9F, -10);
    }

    public static void applyPunch(ImageView imageView) {
        applyLook(imageView, 1.5F, 1.3F, 1.3F, 1.3F, -40);
    }

    /**
     * A blurred copy of the bitmap through RenderScript, like ShareActivity's blur; radius is 0 to
     * 25, and 0 gives the bitmap back unblurred.
     */
    public static Bitmap blur(Context context, Bitmap bitmap, int radius) {
        // A radius of 0 or less returns the caller's own bitmap, not a new one, so the result and
        // the input can be the same object.
        if (radius <= 0) {
            return bitmap;
        }
        // The ARGB_8888 copy matches the U8_4 element that the blur script is created with,
        // whatever config the source bitmap had.
        Bitmap input = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        Bitmap output = Bitmap.createBitmap(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888);
        RenderScript rs = RenderScript.create(context);
        Allocation in = Allocation.createFromBitmap(rs, input);
        Allocation out = Allocation.createFromBitmap(rs, output);
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setInput(in);
        // Radii above 25 are held at 25, so a request of 40 blurs the same as 25.
        script.setRadius(Math.min(radius, 25));
        script.forEach(out);
        // The result is copied into the output bitmap before the allocations are destroyed.
        out.copyTo(output);
        script.destroy();
        in.destroy();
        out.destroy();
        rs.destroy();
        return output;
    }

    private static ArrayList<FilterItem> filters;

    /**
     * The camera's filters, built once: the same list on every call, since the camera keeps an
     * index into it. Item 0 is no filter; each item's path is the config the preview applies.
     */
    public static ArrayList<FilterItem> getFilters() {
        if (filters == null) {
            filters = new ArrayList<>();
            filters.add(new FilterItem("None", R.drawable.cam_filter_0, ""));
            filters.add(new FilterItem("Mono", R.drawable.cam_filter_1, "@adjust saturation 0"));
            filters.add(new FilterItem("Warm", R.drawable.cam_filter_2, "@adjust whitebalance 0.4 1"));
            filters.add(new FilterItem("Cool", R.drawable.cam_filter_3, "@adjust whitebalance -0.4 1"));
            filters.add(new FilterItem("Bright", R.drawable.cam_filter_4, "@adjust brightness 0.3"));
            filters.add(new FilterItem("Vivid", R.drawable.cam_filter_5, "@adjust saturation 1.8"));
            filters.add(new FilterItem("Punch", R.drawable.cam_filter_6, "@adjust contrast 1.6"));
            filters.add(new FilterItem("Soft", R.drawable.cam_filter_7, "@adjust contrast 0.7"));
            filters.add(new FilterItem("Dark", R.drawable.cam_filter_8, "@adjust brightness -0.3"));
        }
        return filters;
    }
}
