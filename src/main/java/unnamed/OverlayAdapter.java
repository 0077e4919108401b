/*
 * Lists overlay choices, each cell showing the bitmap decoded from its item's primaryResId. The
 * selection is kept as the decimal string of a position and set by setSelectedPosition. getView
 * shows the selection layer only on the cell whose position string equals it.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.Alrelor.SelfieCameraExpert.R;

import java.util.ArrayList;

public final class OverlayAdapter extends BaseAdapter
{
    /**
     * Stored as text: setSelectedPosition(3) stores "3", and getView matches it against
     * String.valueOf(position) for each cell.
     */
    private String selectedKey;
    private ImageView imageView;
    private RelativeLayout selectionLayout;
    private Context context;
    private ArrayList<EffectItem> items;
    private LayoutInflater inflater;
    
    public OverlayAdapter(Context context, ArrayList<EffectItem> items)
    {
        selectedKey = "";
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
    
    public final void setSelectedPosition(int position)
    {
        selectedKey = String.valueOf(position);
        // Redraws the visible cells so the selection layer follows the new key.
        notifyDataSetChanged();
    }
    
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        View view = convertView;
        if (view == null)
        {
            // Inflated without a parent, so the XML root's layout params are not applied.
            view = inflater.inflate(R.layout.adapter_overlay, null);
        }
        imageView = view.findViewById(R.id.img_editing);
        selectionLayout = view.findViewById(R.id.laySelect);
        // Decodes the full resource bitmap on every call, including for recycled views.
        imageView.setImageBitmap(BitmapFactory.decodeResource(this.context.getResources(), items.get(position).primaryResId));
        // Both branches reset recycled views.
        if (selectedKey.equals(String.valueOf(position)))
        {
            selectionLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            selectionLayout.setVisibility(View.GONE);
        }
        return view;
    }
}
