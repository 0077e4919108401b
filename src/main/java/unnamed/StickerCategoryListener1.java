package unnamed;

import android.view.View;
import android.widget.GridView;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

/**
 * Category button 1 of the sticker dialog: refills the shared sticker list with the emoji
 * stickers and shows them in the grid.
 */
public final class StickerCategoryListener1 implements View.OnClickListener {
    private ImageEditingActivity activity;
    private GridView grid;

    public StickerCategoryListener1(ImageEditingActivity activity, GridView grid) {
        this.activity = activity;
        this.grid = grid;
    }

    @Override
    public final void onClick(View v) {
        ImageEditingActivity.getStickerIds(this.activity).clear();
        ImageEditingActivity.ensureEmojiStickers(this.activity);
        StickerAdapter adapter = new StickerAdapter(this.activity, ImageEditingActivity.getStickerIds(this.activity));
        ImageEditingActivity.setStickerAdapter(this.activity, adapter);
        this.grid.setAdapter(adapter);
    }
}
