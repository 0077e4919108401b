/*
 * Delayed step that follows the ad dialog in ImageEditClickListener. It closes that dialog, then
 * decodes the image of the page that is current when it runs into ColorPresets.mainBitmap. It then
 * starts the editor and shows the interstitial last.
 */
package unnamed;

import android.content.Intent;
import android.graphics.BitmapFactory;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;
import com.Alrelor.SelfieCameraExpert.activity.ImageListActivity;

final class ImageEditAdDismissRunnable implements Runnable {
    private ImageEditClickListener owner;


    ImageEditAdDismissRunnable(ImageEditClickListener owner) {
        this.owner = owner;
    }


    @Override
    public final void run() {
        this.owner.activity.dialog.dismiss();
        ColorPresets.mainBitmap = BitmapFactory.decodeFile(this.owner.activity.imagePaths.get(this.owner.activity.viewPager.getCurrentItem()));
        this.owner.activity.startActivity(new Intent(this.owner.activity, ImageEditingActivity.class));
        ImageListActivity.getInterstitialAd(this.owner.activity).show();
    }
}
