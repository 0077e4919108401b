/*
 * Shows one sample text view per font asset path, each drawn in its own typeface. Views are
 * recycled through a FontViewHolder stored as the view's tag, so the text view lookup happens once
 * per inflated view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.Alrelor.SelfieCameraExpert.R;

public final class FontAdapter extends BaseAdapter
{
    private final String[] fontPaths;
    private Context context;
    
    public FontAdapter(Context c, String[] arr)
    {
        context = c;
        fontPaths = arr;
    }
    
    public final int getCount()
    {
        return fontPaths.length;
    }
    
    public final Object getItem(int position)
    {
        return null;
    }
    
    public final long getItemId(int position)
    {
        return 0;
    }
    
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        View view = convertView;
        FontViewHolder holder;

        if (view == null)
        {
            // The context is cast to Activity to get its inflater, so this adapter must be built
            // with an Activity.
            view = ((Activity)context).getLayoutInflater().inflate(R.layout.adapter_font_style, parent, false);
            holder = new FontViewHolder();
            holder.textView = view.findViewById(R.id.img_grid_item);
            view.setTag(holder);
        }
        else
        {
            holder = (FontViewHolder) view.getTag();
        }

        // Loads the typeface from assets on every bind, with paths relative to the assets root;
        // the holder keeps only the latest one.
        holder.typeface = Typeface.createFromAsset(context.getAssets(), fontPaths[position]);
        holder.textView.setTypeface(holder.typeface);

        return view;
    }
}
