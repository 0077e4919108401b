package unnamed;

import android.support.v4.view.ViewPager;

import com.Alrelor.SelfieCameraExpert.activity.ImageListActivity;

/**
 * Keeps the image list's page counter on the page shown.
 */
public final class ImageListPageChangeListener implements ViewPager.OnPageChangeListener {
    private ImageListActivity activity;

    public ImageListPageChangeListener(ImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // 1-based, as onCreate writes it: the third of five images reads "3/5".
        this.activity.pageCounter.setText((position + 1) + "/" + this.activity.imagePaths.size());
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
