/*
 * Runs two seconds after ImageEditFallbackClickListener shows the ad dialog. It dismisses the
 * dialog, decodes the current page's file into ColorPresets.mainBitmap, starts
 * ImageEditingActivity and then shows the interstitial.
 */
package unnamed;

import android.content.Intent;
import android.graphics.BitmapFactory;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;
import com.Alrelor.SelfieCameraExpert.activity.ImageListActivity;

final class ImageEditFallbackDismissRunnable implements Runnable {
    private ImageEditFallbackClickListener owner;


    ImageEditFallbackDismissRunnable(ImageEditFallbackClickListener owner) {
        this.owner = owner;
    }


    @Override
    public final void run() {
        this.owner.activity.dialog.dismiss();
        ColorPresets.mainBitmap = BitmapFactory.decodeFile(this.owner.activity.imagePaths.get(this.owner.activity.viewPager.getCurrentItem()));
        this.owner.activity.startActivity(new Intent(this.owner.activity, ImageEditingActivity.class));
        // The listener posts this only when the ad was loaded at click time.
        ImageListActivity.getInterstitialAd(this.owner.activity).show();
    }
}
