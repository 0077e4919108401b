/*
 * Handles the answer to the delete confirmation on the image list screen. A yes deletes the file
 * of the current pager page from storage. Only if that succeeds does it drop the path from the
 * pager adapter, refresh the pager and the page counter, and close the screen once no paths are
 * left. A no just dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.Alrelor.SelfieCameraExpert.activity.ImageListActivity;

import java.io.File;

public final class DeleteDialogListener implements DialogInterface.OnClickListener {
    private ImageListActivity activity;

    DeleteDialogListener(ImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            // Delete the file shown on the current page.
            case DialogInterface.BUTTON_POSITIVE:
                int pos = this.activity.viewPager.getCurrentItem();
                String imagePath = this.activity.imagePaths.get(pos);
                File file = new File(imagePath);
                // If the file is already gone or cannot be deleted, the lists and the pager stay
                // unchanged and the dialog simply closes.
                if (file.exists() && file.delete()) {
                    ImagePagerAdapter imagePagerAdapter = this.activity.adapter;
                    imagePagerAdapter.imagePaths.remove(pos);
                    imagePagerAdapter.notifyDataSetChanged();
                    this.activity.pageCounter.setText((this.activity.viewPager.getCurrentItem() + 1) + "/" + this.activity.imagePaths.size());
                    if (this.activity.imagePaths.size() == 0) {
                        this.activity.finish();
                    }
                }
                dialog.dismiss();
                return;
            // Close without deleting.
            case DialogInterface.BUTTON_NEGATIVE:
                dialog.dismiss();
                return;
            default:
                return;
        }
    }
}
