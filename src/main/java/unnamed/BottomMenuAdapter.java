/*
 * List adapter for a bottom menu whose rows each pair an image resource with a text label, taken
 * from a list of LabeledValue entries. Each row is built from the adapter_bottom_menu layout. The
 * entry's value is set as the image resource and its label as the text.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.Alrelor.SelfieCameraExpert.R;

import java.util.ArrayList;

public final class BottomMenuAdapter extends BaseAdapter {
    private Activity activity;
    private ArrayList<LabeledValue> items;
    private LayoutInflater inflater;

    public BottomMenuAdapter(Activity activity, ArrayList<LabeledValue> items) {
        this.activity = activity;
        this.items = items;
        this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        // The item for a position is the position itself, boxed as an Integer, not the
        // LabeledValue entry.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not used, so each call inflates a new row and creates a new holder.
        View rowView = this.inflater.inflate(R.layout.adapter_bottom_menu, null);
        BottomMenuViewHolder holder = new BottomMenuViewHolder(this);
        holder.imageView = rowView.findViewById(R.id.imageView);
        holder.textView = rowView.findViewById(R.id.textView);
        holder.imageView.setImageResource(this.items.get(position).value);
        holder.textView.setText(this.items.get(position).label);
        return rowView;
    }
}
