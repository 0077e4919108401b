package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

/**
 * Effect list: the tapped position is the look applied to the picture.
 */
public final class EffectItemClickListener implements AdapterView.OnItemClickListener {
    private ImageEditingActivity activity;

    public EffectItemClickListener(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ImageEditingActivity.applyEffectFilter(this.activity, position);
    }
}
