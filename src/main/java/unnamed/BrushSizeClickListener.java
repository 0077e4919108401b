package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

/**
 * Brush size list: the cells show b6 down to b1, so position 0 is the widest stroke (30 dp) and
 * position 5 the thinnest (5 dp).
 */
public final class BrushSizeClickListener implements AdapterView.OnItemClickListener {
    private ImageEditingActivity activity;

    public BrushSizeClickListener(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ImageEditingActivity.getBrushView(this.activity).setBrushWidth((6 - position) * 5);
        ImageSizeAdapter adapter = ImageEditingActivity.getBrushSizeAdapter(this.activity);
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
