/*
 * Click listener that makes a view act as the back key for the image list screen, calling the
 * activity's onBackPressed on every click.
 */
package unnamed;

import android.view.View;

import com.Alrelor.SelfieCameraExpert.activity.ImageListActivity;

public final class BackButtonListener implements View.OnClickListener {
    private ImageListActivity activity;


    public BackButtonListener(ImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
