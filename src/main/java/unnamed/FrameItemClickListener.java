/*
 * Handles a tap in the frame list by putting the tapped item's second image over the picture, or
 * clearing the frame for position 0. It then records the position on the frame adapter and redraws
 * the list so the selection mark moves.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

/**
 * Frame list: shows the tapped item's frame over the picture; item 0 ("none") removes it.
 */
public final class FrameItemClickListener implements AdapterView.OnItemClickListener {
    private ImageEditingActivity activity;

    public FrameItemClickListener(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EffectItem item = (EffectItem) ImageEditingActivity.getFrameItems(this.activity).get(position);
        // Resource id 0 leaves the frame view with no drawable, so position 0 shows nothing
        // whatever its item holds.
        ImageEditingActivity.getFrameImage(this.activity).setImageResource(position == 0 ? 0 : item.secondaryResId);
        FrameAdapter adapter = ImageEditingActivity.getFrameAdapter(this.activity);
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
