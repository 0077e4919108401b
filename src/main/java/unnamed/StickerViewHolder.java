/*
 * Holds the image view of one sticker cell for StickerAdapter.
 */
package unnamed;

import android.widget.ImageView;

public final class StickerViewHolder
{
    ImageView stickerImage;
    public StickerViewHolder(StickerAdapter adapter)
    {
        
    }
}
