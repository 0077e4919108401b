/*
 * Binds filter items into RecyclerView rows, each showing the item's image and name. A tap on the
 * image goes through FilterClickListener to the hosting Activity as a FilterListener. The row at
 * selectedIndex gets a white background in highlight mode 0 and a black one in any other mode.
 * Both setters redraw every row.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Alrelor.SelfieCameraExpert.R;

import java.util.ArrayList;

public final class FilterAdapter extends RecyclerView.Adapter<FilterViewHolder>
{
    private int selectedIndex;
    private int highlightMode;
    private ArrayList<FilterItem> items;
    FilterListener listener;
    
    public FilterAdapter(Activity a, ArrayList<FilterItem> arr)
    {
        selectedIndex = 0;
        highlightMode = 0;
        items = arr;
        // This is a cast, so passing an Activity that does not implement FilterListener throws
        // ClassCastException here.
        listener = (FilterListener) a;
    }
    
    public final void onBindViewHolder(final FilterViewHolder viewHolder, final int position)
    {
        // Marks the holder as not recyclable, so RecyclerView does not hand it back for another
        // position.
        viewHolder.setIsRecyclable(false);
        viewHolder.overlayImage.setImageResource(items.get(position).resId);
        viewHolder.nameText.setText(items.get(position).name);
        if (selectedIndex == position)
        {
            if (highlightMode == 0)
            {
                viewHolder.overlayImage.setBackgroundColor(Color.WHITE);
            }
            else
            {
                viewHolder.overlayImage.setBackgroundColor(Color.BLACK);
            }
        }
        else
        {
            viewHolder.overlayImage.setBackgroundColor(Color.TRANSPARENT);
        }
        // Each bind creates a new listener that captures this position; tapping row 2 reports 2 to
        // the listener.
        viewHolder.overlayImage.setOnClickListener(new FilterClickListener(this, position));
    }
    
    public final FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_filter, parent, false);
        return new FilterViewHolder(this, view);
    }
    
    public final int getItemCount()
    {
        return items.size();
    }
    
    public final void setSelectedIndex(int index)
    {
        selectedIndex = index;
        notifyDataSetChanged();
    }
    
    public final void setHighlightMode(int mode)
    {
        highlightMode = mode;
        notifyDataSetChanged();
    }
}
