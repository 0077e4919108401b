/*
 * Adds the tapped sticker to the picture as a new StickerView in edit mode and then closes the
 * dialog.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

/**
 * A tap in the sticker grid puts that sticker on the picture and closes the dialog.
 */
public final class StickerItemClickListener implements AdapterView.OnItemClickListener {
    private ImageEditingActivity activity;
    private Dialog dialog;

    public StickerItemClickListener(ImageEditingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position is recorded on the activity before the sticker is added.
        ImageEditingActivity.setStickerPosition(this.activity, position);
        // The grid position indexes the activity's sticker id list, which each category button
        // refills, so the grid's adapter must be built on that same list.
        int resId = (Integer) ImageEditingActivity.getStickerIds(this.activity).get(position);
        StickerView.add(this.activity, BitmapFactory.decodeResource(this.activity.getResources(), resId));
        this.dialog.dismiss();
    }
}
