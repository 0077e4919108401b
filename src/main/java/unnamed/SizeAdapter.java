/*
 * Supplies a strip of image cells, one per Integer item. Each cell is forced to a sixth of the
 * screen width and loads its image through ImageLoaderHelper. It gets a rectangle background only
 * when its position equals the public selectedPosition, which starts at 0.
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

public final class SizeAdapter extends BaseAdapter
{
    private LinearLayout mainLayout;
    private ImageView imageView;
    /**
     * Nothing here calls notifyDataSetChanged, so after changing this the caller must refresh the
     * list for the highlight to move.
     */
    public int selectedPosition;
    private Context context;
    private ArrayList<Integer> items;
    private int screenWidth;
    private LayoutInflater inflater;
    
    public SizeAdapter(Context context, ArrayList<Integer> items)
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
            view = inflater.inflate(R.layout.adapter_size, null);
        }
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // The width uses integer division: a 720 px screen gives 120 px cells. The height fills
        // the parent.
        view.setLayoutParams(new AbsListView.LayoutParams(screenWidth/6, AbsListView.LayoutParams.FILL_PARENT));
        mainLayout = view.findViewById(R.id.ll_main);
        imageView = view.findViewById(R.id.img_editing);
        
        ImageLoaderHelper.with(this.context).load(this.items.get(position)).into(imageView);
        System.gc();
        if(position == selectedPosition)
        {
            mainLayout.setBackgroundResource(R.drawable.ic_rect_shape);
        }
        else
        {
            // Passing 0 clears the background, so a recycled view drops an old highlight.
            mainLayout.setBackgroundResource(0);
        }
        return view;
    }
}
