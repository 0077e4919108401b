package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

/**
 * Editor bottom menu: the tapped position is the mode that switchMode opens.
 */
public final class ImageLoaderCallback implements AdapterView.OnItemClickListener {
    private ImageEditingActivity activity;

    public ImageLoaderCallback(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ImageEditingActivity.switchMode(this.activity, position);
    }
}
