package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

/**
 * A tap in the font grid sets the font file at that position of fontFiles on the text and the
 * input, and keeps it for Done.
 */
public final class FontItemClickListener implements AdapterView.OnItemClickListener {
    private ImageEditingActivity activity;
    private TextView text;

    public FontItemClickListener(ImageEditingActivity activity, TextView text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Typeface typeface = Typeface.createFromAsset(this.activity.getAssets(), this.activity.fontFiles[position]);
        this.text.setTypeface(typeface);
        ImageEditingActivity.getTextInput(this.activity).setTypeface(typeface);
        ImageEditingActivity.setFontTypeface(this.activity, typeface);
    }
}
