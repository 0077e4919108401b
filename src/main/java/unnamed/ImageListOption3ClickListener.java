/*
 * Click listener that passes the fixed option code 3 to the image list activity's shareToApp,
 * which decides what the code means.
 */
package unnamed;

import android.view.View;

import com.Alrelor.SelfieCameraExpert.activity.ImageListActivity;

public final class ImageListOption3ClickListener implements View.OnClickListener {
    private ImageListActivity activity;

    public ImageListOption3ClickListener(ImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.shareToApp(3);
    }

}
