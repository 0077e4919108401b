/*
 * Shows the overlay of the tapped row on the picture and moves the thumbnail adapter's selection
 * to that row.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

/**
 * Scratch list: shows the tapped overlay on the picture and marks it in the list.
 */
public final class ScratchItemClickListener implements AdapterView.OnItemClickListener {
    private ImageEditingActivity activity;

    public ScratchItemClickListener(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position indexes the activity's overlay item list directly, so the rows must
        // follow that list's order, and the cast needs every entry to be an EffectItem.
        EffectItem item = (EffectItem) ImageEditingActivity.getOverlayItems(this.activity).get(position);
        ImageEditingActivity.getOverlayImage(this.activity).setImageResource(item.secondaryResId);
        ImageEditingActivity.getThumbAdapter(this.activity).setSelectedPosition(position);
    }
}
