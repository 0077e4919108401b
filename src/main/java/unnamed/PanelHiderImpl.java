package unnamed;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

/**
 * Takes the edit handles off every sticker on the editor's sticker layer.
 */
public final class PanelHiderImpl implements PanelHider {
    private ImageEditingActivity activity;

    public PanelHiderImpl(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void hide() {
        for (Object sticker : ImageEditingActivity.getStickerViews(this.activity)) {
            ((StickerView) sticker).setEditing(false);
        }
    }
}
