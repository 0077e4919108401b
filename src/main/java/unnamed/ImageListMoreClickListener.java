package unnamed;

import android.view.View;

import com.Alrelor.SelfieCameraExpert.activity.ImageListActivity;

/**
 * Shares the current image to any app that takes it (target 6).
 */
public final class ImageListMoreClickListener implements View.OnClickListener {
    private ImageListActivity activity;

    public ImageListMoreClickListener(ImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.shareToApp(6);
    }
}
