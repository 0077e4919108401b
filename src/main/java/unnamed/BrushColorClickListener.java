/*
 * Item click listener for the brush colour list. It resolves the tapped cell's colour resource and
 * sets it on the editor's BrushView. It then has BrushStyleClickListener apply the brush style
 * again and marks the cell as selected in BrushColorAdapter.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.Alrelor.SelfieCameraExpert.R;
import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

/**
 * Brush colour list: position N draws in R.color.b_color_(N + 1), the tint its cell shows.
 */
public final class BrushColorClickListener implements AdapterView.OnItemClickListener {
    /**
     * Fifteen entries indexed by list position; a position of 15 or more throws
     * ArrayIndexOutOfBoundsException, so the list can show at most fifteen cells.
     */
    private static final int[] COLORS = {R.color.b_color_1, R.color.b_color_2, R.color.b_color_3,
            R.color.b_color_4, R.color.b_color_5, R.color.b_color_6, R.color.b_color_7, R.color.b_color_8,
            R.color.b_color_9, R.color.b_color_10, R.color.b_color_11, R.color.b_color_12,
            R.color.b_color_13, R.color.b_color_14, R.color.b_color_15};
    private ImageEditingActivity activity;

    public BrushColorClickListener(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BrushView brush = ImageEditingActivity.getBrushView(this.activity);
        brush.brushColor = this.activity.getResources().getColor(COLORS[position]);
        BrushStyleClickListener.applyStyle(brush);
        BrushColorAdapter adapter = ImageEditingActivity.getBrushColorAdapter(this.activity);
        // The adapter gets the position, then the change notice, so its cells are redrawn with the
        // tapped one as selected.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
