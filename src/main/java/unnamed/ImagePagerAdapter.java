/*
 * Pages through images given as URI strings, inflating one page per position and removing it on
 * destroy. getItemPosition returns POSITION_NONE, so after notifyDataSetChanged the pager rebuilds
 * every page and changes to the public imagePaths list appear.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.Alrelor.SelfieCameraExpert.R;

import java.util.ArrayList;

public final class ImagePagerAdapter extends PagerAdapter
{
    private LayoutInflater inflater;
    public ArrayList<String> imagePaths;

    public ImagePagerAdapter(Context context, ArrayList<String> paths)
    {
        this.imagePaths = paths;
        this.inflater = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }
    
    public final int getCount()
    {
        return this.imagePaths.size();
    }
    
    public final boolean isViewFromObject(View view, Object object)
    {
        // instantiateItem returns the inflated root, so this cast requires that root to be a
        // LinearLayout.
        return view == ((LinearLayout)object);
    }
    
    public final Object instantiateItem(ViewGroup container, final int position)
    {
        View view = this.inflater.inflate(R.layout.adapter_custom_pager, container, false);
        ((ImageView)view.findViewById(R.id.imageView)).setImageURI(Uri.parse(this.imagePaths.get(position)));
        container.addView(view);
        return view;
    }
    
    public final int getItemPosition(Object object)
    {
        return POSITION_NONE;
    }
    
    public final void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((LinearLayout)object);
    }
}
