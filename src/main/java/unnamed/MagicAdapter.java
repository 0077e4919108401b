/*
 * Shows image choices, loading each Integer item through ImageLoaderHelper and showing the
 * selection layer on the cell at selectedPosition. The selection is private here, and only
 * setSelectedPosition changes it, which also redraws the list.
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

public final class MagicAdapter extends BaseAdapter
{
    private ImageView imageView;
    private RelativeLayout selectionLayout;
    /**
     * Starts at 0, so the first cell shows as selected before any call to setSelectedPosition.
     */
    private int selectedPosition;
    private Context context;
    private ArrayList<Integer> items;
    private LayoutInflater inflater;
    
    public MagicAdapter(Context context, ArrayList<Integer> items)
    {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    public final void setSelectedPosition(int position)
    {
        selectedPosition = position;
        // Makes the list call getView again for visible cells, so the layer moves to the new
        // position.
        notifyDataSetChanged();
    }
    
    public final int getCount()
    {
        return items.size();
    }
    
    public final Object getItem(int position)
    {
        return items.get(position);
    }
    
    public final long getItemId(int position)
    {
        return position;
    }
    
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        View view = convertView;
        if (view == null)
        {
            // Inflated without a parent, so the inflater does not apply the layout params from the
            // XML root.
            view = inflater.inflate(R.layout.adapter_magic, null);
        }
        imageView = view.findViewById(R.id.img_editing);
        selectionLayout = view.findViewById(R.id.laySelect);
        
        ImageLoaderHelper.with(this.context).load(this.items.get(position)).into(imageView);
        // Both branches reset recycled views.
        if (position == selectedPosition)
        {
            selectionLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            selectionLayout.setVisibility(View.GONE);
        }
        System.gc();
        return view;
    }
}
