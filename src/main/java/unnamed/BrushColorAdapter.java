/*
 * Adapter for a row of brush color swatches that marks one selected position. Each cell reuses
 * convertView when one is given. It tints its swatch image with a fixed color resource chosen by
 * position. It shows the selection layout only on the cell whose position equals the public
 * selectedPosition, which the caller sets and then refreshes the list to apply. The colors list
 * supplies only the count and the getItem values; the tint itself comes from resources.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.Alrelor.SelfieCameraExpert.R;

import java.util.ArrayList;

public final class BrushColorAdapter extends BaseAdapter {
    private Context context;
    /**
     * Its entries are returned by getItem but are not used for the tint.
     */
    private ArrayList<Integer> colors;
    private LayoutInflater inflater;

    /**
     * Index of the highlighted cell. As an int field it starts at 0, so the first swatch shows as
     * selected until the caller sets another value.
     */
    public int selectedPosition;
    /**
     * These two fields hold the views of the cell built most recently; each getView call
     * overwrites them.
     */
    private ImageView colorView;
    private RelativeLayout selectLayout;

    public BrushColorAdapter(Context context, ArrayList<Integer> colors) {
        this.context = context;
        this.colors = colors;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return this.colors.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.colors.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled view is kept as it is, and only its selection marker and tint are updated.
        if (convertView == null) {
            view = this.inflater.inflate(R.layout.adapter_brush_color, null);
        }
        this.colorView = view.findViewById(R.id.img_editing);
        this.selectLayout = view.findViewById(R.id.laySelect);
        // Visibility is set in both branches because a recycled view may still show the selection
        // from its earlier position.
        if (position == this.selectedPosition) {
            this.selectLayout.setVisibility(View.VISIBLE);
        } else {
            this.selectLayout.setVisibility(View.GONE);
        }
        // Position n maps to b_color_(n+1); for example, position 4 gets b_color_5. Positions
        // above 14 fall through every branch and get no new filter.
        if (position == 0) {
            this.colorView.setColorFilter(this.context.getResources().getColor(R.color.b_color_1));
        } else if (position == 1) {
            this.colorView.setColorFilter(this.context.getResources().getColor(R.color.b_color_2));
        } else if (position == 2) {
            this.colorView.setColorFilter(this.context.getResources().getColor(R.color.b_color_3));
        } else if (position == 3) {
            this.colorView.setColorFilter(this.context.getResources().getColor(R.color.b_color_4));
        } else if (position == 4) {
            this.colorView.setColorFilter(this.context.getResources().getColor(R.color.b_color_5));
        } else if (position == 5) {
            this.colorView.setColorFilter(this.context.getResources().getColor(R.color.b_color_6));
        } else if (position == 6) {
            this.colorView.setColorFilter(this.context.getResources().getColor(R.color.b_color_7));
        } else if (position == 7) {
            this.colorView.setColorFilter(this.context.getResources().getColor(R.color.b_color_8));
        } else if (position == 8) {
            this.colorView.setColorFilter(this.context.getResources().getColor(R.color.b_color_9));
        } else if (position == 9) {
            this.colorView.setColorFilter(this.context.getResources().getColor(R.color.b_color_10));
        } else if (position == 10) {
            this.colorView.setColorFilter(this.context.getResources().getColor(R.color.b_color_11));
        } else if (position == 11) {
            this.colorView.setColorFilter(this.context.getResources().getColor(R.color.b_color_12));
        } else if (position == 12) {
            this.colorView.setColorFilter(this.context.getResources().getColor(R.color.b_color_13));
        } else if (position == 13) {
            this.colorView.setColorFilter(this.context.getResources().getColor(R.color.b_color_14));
        } else if (position == 14) {
            this.colorView.setColorFilter(this.context.getResources().getColor(R.color.b_color_15));
        }
        System.gc();
        return view;
    }

}
