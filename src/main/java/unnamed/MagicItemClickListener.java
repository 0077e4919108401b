/*
 * Passes the tapped row's position straight to the editor's selectMagicType, so the order of the
 * list decides which brush type each row picks.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

/**
 * Art list: the tapped position is the magic brush type.
 */
public final class MagicItemClickListener implements AdapterView.OnItemClickListener {
    private ImageEditingActivity activity;

    public MagicItemClickListener(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ImageEditingActivity.selectMagicType(this.activity, position);
    }
}
