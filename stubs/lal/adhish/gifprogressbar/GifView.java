// Stand-in for the GIF progress view library's view.
package lal.adhish.gifprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A view inflated from a layout that shows a GIF resource (its first frame).
 */
public class GifView extends ImageView {
    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the given drawable or mipmap resource. */
    public void setGifResource(int resId) {
        setImageResource(resId);
    }
}
