/*
 * Fills a list or grid with color swatches. Each cell's image view takes the color at its position
 * as its background, and a supplied recycled view is reused.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.Alrelor.SelfieCameraExpert.R;

import java.util.ArrayList;

public final class ColorAdapter extends BaseAdapter
{
    private ImageView imageView;
    private Context context;
    private ArrayList<Integer> colors;
    private LayoutInflater inflater;

    public ColorAdapter(Context c, ArrayList<Integer> arr)
    {
        context = c;
        colors = arr;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        View view = convertView;
        if (view == null)
        {
            view = inflater.inflate(R.layout.adapter_color, null);
        }
        imageView = view.findViewById(R.id.img_editing);
        // The Integer is unboxed to a color int for setBackgroundColor, and every call overwrites
        // a recycled cell's old color.
        imageView.setBackgroundColor(colors.get(position));
        
        return view;
    }
    
    public final int getCount()
    {
        return colors.size();
    }
    
    public final Object getItem(int position)
    {
        // Returns the index itself rather than the list entry.
        return position;
    }
    
    public final long getItemId(int position)
    {
        return position;
    }
}
