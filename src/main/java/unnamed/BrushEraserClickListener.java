/*
 * Item click listener for the eraser size list: it switches the editor's BrushView to erasing,
 * sets the width from the position and marks the cell in the eraser SizeAdapter.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

/**
 * Eraser size list: erases with the width of the tapped cell, widest first like the brush sizes.
 */
public final class BrushEraserClickListener implements AdapterView.OnItemClickListener {
    private ImageEditingActivity activity;

    public BrushEraserClickListener(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BrushView brush = ImageEditingActivity.getBrushView(this.activity);
        brush.setEraseMode(true);
        // Example: position 0 gives 30 and position 5 gives 5; position 6 would give 0 and later
        // positions negative widths.
        brush.setBrushWidth((6 - position) * 5);
        SizeAdapter adapter = ImageEditingActivity.getBrushEraserAdapter(this.activity);
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
