/*
 * Lists frame choices, each cell showing the bitmap decoded from its item's primaryResId. The cell
 * whose position equals the public selectedPosition, 0 by default, shows its selection layer. The
 * caller sets that field and must refresh the list itself.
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

public final class FrameAdapter extends BaseAdapter
{
    /**
     * These hold the views from the most recent getView call only; each call looks them up again
     * in its own view.
     */
    private ImageView imageView;
    private RelativeLayout selectionLayout;
    public int selectedPosition;
    private Context context;
    private ArrayList<EffectItem> items;
    private LayoutInflater inflater;

    public FrameAdapter(Context c, ArrayList<EffectItem> arr)
    {
        context = c;
        items = arr;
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

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        View view = convertView;

        if (view == null)
        {
            // Inflated without a parent, so the inflater does not apply the XML root's layout
            // params.
            view = inflater.inflate(R.layout.adapter_frame, null);
        }
        imageView = view.findViewById(R.id.img_editing);
        selectionLayout = view.findViewById(R.id.laySelect);
        // Decodes the resource at full size on each call without caching, so scrolling back to a
        // cell decodes it again.
        imageView.setImageBitmap(BitmapFactory.decodeResource(this.context.getResources(), items.get(position).primaryResId));
        // Both branches set visibility, so recycled views are reset.
        if (position == selectedPosition)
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
