package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

import java.util.ArrayList;

/**
 * A tap in the colour grid sets the colour at that position of colours on the text and the input.
 */
public final class TextColorClickListener implements AdapterView.OnItemClickListener {
    private ImageEditingActivity activity;
    private ArrayList<Integer> colours;
    private TextView text;

    public TextColorClickListener(ImageEditingActivity activity, ArrayList<Integer> colours, TextView text) {
        this.activity = activity;
        this.colours = colours;
        this.text = text;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int colour = this.colours.get(position);
        this.text.setTextColor(colour);
        ImageEditingActivity.getTextInput(this.activity).setTextColor(colour);
    }
}
