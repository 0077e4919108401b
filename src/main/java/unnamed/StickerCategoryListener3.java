package unnamed;

import android.view.View;
import android.widget.GridView;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

/**
 * Category button 3 of the sticker dialog: refills the shared sticker list with the bubble
 * stickers and shows them in the grid.
 */
public final class StickerCategoryListener3 implements View.OnClickListener {
    private ImageEditingActivity activity;
    private GridView grid;

    public StickerCategoryListener3(ImageEditingActivity activity, GridView grid) {
        this.activity = activity;
        this.grid = grid;
    }

    @Override
    public final void onClick(View v) {
        ImageEditingActivity.getStickerIds(this.activity).clear();
        ImageEditingActivity.loadBubbleStickers(this.activity);
        StickerAdapter adapter = new StickerAdapter(this.activity, ImageEditingActivity.getStickerIds(this.activity));
        ImageEditingActivity.setStickerAdapter(this.activity, adapter);
        this.grid.setAdapter(adapter);
    }
}
