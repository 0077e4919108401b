/*
 * Click listener that opens the image editor for the current page. It follows the same steps as
 * ImageEditClickListener but posts ImageEditFallbackDismissRunnable as its delayed step. The
 * bitmap travels only through the static ColorPresets.mainBitmap, which is set before
 * startActivity, since the Intent carries no extras.
 */
package unnamed;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;
import com.Alrelor.SelfieCameraExpert.activity.ImageListActivity;

public final class ImageEditFallbackClickListener implements View.OnClickListener {
    final ImageListActivity activity;

    public ImageEditFallbackClickListener(ImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Every fifth position shows a loaded interstitial before the editor opens
        if (this.activity.viewPager.getCurrentItem() % 5 == 0) {
            if (ImageListActivity.getInterstitialAd(this.activity) == null || !ImageListActivity.getInterstitialAd(this.activity).isAdLoaded()) {
                ColorPresets.mainBitmap = BitmapFactory.decodeFile(this.activity.imagePaths.get(this.activity.viewPager.getCurrentItem()));
                this.activity.startActivity(new Intent(this.activity, ImageEditingActivity.class));
            } else {
                this.activity.showAdDialog();
                // The runnable closes the ad dialog and opens the editor 2000 ms after the dialog
                // appears. For example, on page 10 with a loaded ad, the user waits two seconds.
                new Handler().postDelayed(new ImageEditFallbackDismissRunnable(this), 2000L);
            }
        } else {
            ColorPresets.mainBitmap = BitmapFactory.decodeFile(this.activity.imagePaths.get(this.activity.viewPager.getCurrentItem()));
            this.activity.startActivity(new Intent(this.activity, ImageEditingActivity.class));
        }
    }
}
