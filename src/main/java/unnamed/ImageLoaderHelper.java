package unnamed;

import android.content.Context;
import android.widget.ImageView;

/**
 * Shows a drawable resource in an image view: with(context).load(id).into(view).
 */
public final class ImageLoaderHelper
{
    private Integer resId;

    private ImageLoaderHelper()
    {
    }

    /**
     * The context is not kept; the view's own resources load the drawable.
     */
    public static ImageLoaderHelper with(Context context)
    {
        return new ImageLoaderHelper();
    }

    public final ImageLoaderHelper load(Integer id)
    {
        resId = id;
        return this;
    }

    public final void into(ImageView view)
    {
        view.setImageResource(resId);
    }
}
