/*
 * Holds the overlay image and name text of one filter row, looked up once at creation so that
 * FilterAdapter can bind them without repeated lookups.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.Alrelor.SelfieCameraExpert.R;

public final class FilterViewHolder extends RecyclerView.ViewHolder
{
    ImageView overlayImage;
    TextView nameText;
    
    public FilterViewHolder(FilterAdapter a, View v)
    {
        super(v);
        overlayImage = v.findViewById(R.id.overlay_img);
        nameText = v.findViewById(R.id.fil_name);
    }
}
