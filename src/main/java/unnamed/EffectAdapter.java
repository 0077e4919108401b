/*
 * Builds effect preview cells. Each cell shows its item's thumbnail bitmap with an ImageFilters
 * effect chosen by position, plus the matching name from effectNames. The cell at the public
 * selectedPosition, 0 by default, shows its selection layer and a white label on the main color.
 * Every other cell hides the layer and uses black text on white. Views are recycled, so every call
 * sets visibility, text color and label background again.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Alrelor.SelfieCameraExpert.R;

import java.util.ArrayList;

public final class EffectAdapter extends BaseAdapter
{
    /**
     * Labels are indexed by position: 19 entries for positions 0 to 18, lined up one for one with
     * the ImageFilters calls in getView.
     */
    private String[] effectNames = {"Original", "Greyscale", "Sepia", "Bloom", "Kakao", "Old", "Moon", "Night", "Gold", "Blue", "Charm", "Happy", "Candy", "Smoky", "Green", "Toon", "Moonrise", "Midnight", "Punch"};
    /**
     * Compared with position in getView; a caller that changes it must refresh the list itself,
     * since nothing here does.
     */
    public int selectedPosition;
    private Context context;
    private ArrayList<EffectItem> effects;
    private LayoutInflater inflater;

    public EffectAdapter(Context c, ArrayList<EffectItem> arr)
    {
        context = c;
        effects = arr;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    public final int getCount()
    {
        return effects.size();
    }
    
    public final Object getItem(int position)
    {
        return effects.get(position);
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
            // Inflated without a parent, so the inflater does not apply the layout params declared
            // on the XML root.
            view = inflater.inflate(R.layout.adapter_effect, null);
        }
        
        final ImageView imageView = view.findViewById(R.id.effect_img);
        final TextView textView = view.findViewById(R.id.effect_name);
        final RelativeLayout laySelect = view.findViewById(R.id.laySelect);

        // Read before the branches and used at the end to decode the thumbnail from resources.
        final int thumbResId = this.effects.get(position).thumbResId;
        if(position == selectedPosition)
        {
            // Only the selected cell shows its selection layer.
            laySelect.setVisibility(View.VISIBLE);
            textView.setTextColor(Color.WHITE);
            textView.setBackgroundColor(context.getResources().getColor(R.color.main));
        }
        else
        {
            laySelect.setVisibility(View.GONE);
            textView.setTextColor(Color.BLACK);
            textView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        // Each position picks the effect and label at the same index: position 0 calls clearEffect
        // with the first name, and position 3 calls applyBloom with the fourth. The ifs are
        // separate, but at most one matches because position holds a single value.
        if (position == 0)
        {
            ImageFilters.clearEffect(imageView);
            textView.setText(effectNames[0]);
        }
        if (position == 1)
        {
            ImageFilters.applyGreyscale(imageView);
            textView.setText(effectNames[1]);
        }
        if (position == 2)
        {
            ImageFilters.applySepia(imageView);
            textView.setText(effectNames[2]);
        }
        if (position == 3)
        {
            ImageFilters.applyBloom(imageView);
            textView.setText(effectNames[3]);
        }
        if (position == 4)
        {
            ImageFilters.applyKakao(imageView);
            textView.setText(effectNames[4]);
        }
        if (position == 5)
        {
            ImageFilters.applyOld(imageView);
            textView.setText(effectNames[5]);
        }
        if (position == 6)
        {
            ImageFilters.applyMoon(imageView);
            textView.setText(effectNames[6]);
        }
        if (position == 7)
        {
            ImageFilters.applyNight(imageView);
            textView.setText(effectNames[7]);
        }
        if (position == 8)
        {
            ImageFilters.applyGold(imageView);
            textView.setText(effectNames[8]);
        }
        if (position == 9)
        {
            ImageFilters.applyBlue(imageView);
            textView.setText(effectNames[9]);
        }
        if (position == 10)
        {
            ImageFilters.applyCharm(imageView);
            textView.setText(effectNames[10]);
        }
        if (position == 11)
        {
            ImageFilters.applyHappy(imageView);
            textView.setText(effectNames[11]);
        }
        if (position == 12)
        {
            ImageFilters.applyCandy(imageView);
            textView.setText(effectNames[12]);
        }
        if (position == 13)
        {
            ImageFilters.applySmoky(imageView);
            textView.setText(effectNames[13]);
        }
        if (position == 14)
        {
            ImageFilters.applyGreen(imageView);
            textView.setText(effectNames[14]);
        }
        if (position == 15)
        {
            ImageFilters.applyToon(imageView);
            textView.setText(effectNames[15]);
        }
        if (position == 16)
        {
            ImageFilters.applyMoonrise(imageView);
            textView.setText(effectNames[16]);
        }
        if (position == 17)
        {
            ImageFilters.applyMidnight(imageView);
            textView.setText(effectNames[17]);
        }
        if (position == 18)
        {
            ImageFilters.applyPunch(imageView);
            textView.setText(effectNames[18]);
        }
        // The thumbnail is decoded and set after the effect call on every bind, so each cell gets
        // a freshly decoded bitmap from thumbResId.
        imageView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), thumbResId));
        return view;
    }
}
