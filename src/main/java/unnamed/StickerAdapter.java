/*
 * Shows stickers from a list of drawable resource ids, one image per cell. getView inflates a
 * fresh layout on each call and sets the image from the resource id at that position.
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

public final class StickerAdapter extends BaseAdapter
{
    private Context context;
    private ArrayList<Integer> items;
    private LayoutInflater inflater;

    public StickerAdapter(Context context, ArrayList<Integer> items)
    {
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
        // Returns the drawable resource id at the position, boxed as an Integer.
        return items.get(position);
    }

    public final long getItemId(int position)
    {
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        View view = inflater.inflate(R.layout.adapter_sticker, null);
        StickerViewHolder holder = new StickerViewHolder(this);

        holder.stickerImage = view.findViewById(R.id.img_editing);

        // setImageResource loads the drawable synchronously on the UI thread.
        holder.stickerImage.setImageResource(items.get(position));
        return view;
    }
}
