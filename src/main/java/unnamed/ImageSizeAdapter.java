/*
 * Adapter for a strip of size choices, with one cell per entry of the sizes list. Each cell reuses
 * convertView when one is given. It is sized to a sixth of the screen width and the full list
 * height, and its entry is loaded into the image through ImageLoaderHelper. It gets the rectangle
 * background only when its position equals the public selectedPosition.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.Alrelor.SelfieCameraExpert.R;

import java.util.ArrayList;

public final class ImageSizeAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Integer> sizes;
    private LayoutInflater inflater;

    /**
     * Index of the highlighted cell. An int field starts at 0, so the first cell is marked until
     * the caller sets another value.
     */
    public int selectedPosition;
    private int itemWidth;
    private LinearLayout mainLayout;
    private ImageView imageView;


    public ImageSizeAdapter(Context context, ArrayList<Integer> sizes) {
        this.context = context;
        this.sizes = sizes;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return this.sizes.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.sizes.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (convertView == null) {
            view = this.inflater.inflate(R.layout.adapter_size, null);
        }
        this.itemWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        // The cell fills the list height.
        view.setLayoutParams(new AbsListView.LayoutParams(this.itemWidth / 6, AbsListView.LayoutParams.MATCH_PARENT));
        this.mainLayout = view.findViewById(R.id.ll_main);
        this.imageView = view.findViewById(R.id.img_editing);
        ImageLoaderHelper.with(this.context).load(this.sizes.get(position)).into(this.imageView);
        System.gc();
        if (position == this.selectedPosition) {
            this.mainLayout.setBackgroundResource(R.drawable.ic_rect_shape);
        } else {
            // Resource 0 clears the background, so a recycled cell loses an earlier highlight.
            this.mainLayout.setBackgroundResource(0);
        }
        return view;
    }

}
