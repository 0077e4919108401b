package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.EmbossMaskFilter;
import android.view.View;
import android.widget.AdapterView;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

/**
 * Brush style list: position N picks brush mode N + 1 (plain, dashed, neon, double line, soft,
 * embossed) and marks it in the list.
 */
public final class BrushStyleClickListener implements AdapterView.OnItemClickListener {
    private ImageEditingActivity activity;

    public BrushStyleClickListener(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BrushView brush = ImageEditingActivity.getBrushView(this.activity);
        brush.brushMode = position + 1;
        applyStyle(brush);
        BrushStyleAdapter adapter = ImageEditingActivity.getBrushStyleAdapter(this.activity);
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets both paints for the brush's mode and colour; modes 3 and 4 draw a white inner line.
     */
    static void applyStyle(BrushView brush) {
        int mode = brush.brushMode;
        brush.paint.setColor(brush.brushColor);
        brush.outlinePaint.setColor(mode == 3 || mode == 4 ? Color.WHITE : brush.brushColor);
        brush.paint.setPathEffect(mode == 2 ? new DashPathEffect(new float[]{30, 20}, 0) : null);
        brush.outlinePaint.setPathEffect(brush.paint.getPathEffect());
        if (mode == 3 || mode == 5) {
            brush.paint.setMaskFilter(new BlurMaskFilter(12, BlurMaskFilter.Blur.NORMAL));
        } else if (mode == 6) {
            brush.paint.setMaskFilter(new EmbossMaskFilter(new float[]{1, 1, 1}, 0.4f, 6, 3.5f));
        } else {
            brush.paint.setMaskFilter(null);
        }
        brush.outlinePaint.setMaskFilter(mode == 5 || mode == 6 ? brush.paint.getMaskFilter() : null);
        // Widths per mode are set by setBrushWidth, which takes dp.
        brush.setBrushWidth(brush.brushWidth / brush.getResources().getDisplayMetrics().density);
    }
}
