package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.Alrelor.SelfieCameraExpert.activity.CameraActivity;
import com.Alrelor.SelfieCameraExpert.activity.ImageListActivity;

/**
 * Saved-picture preview: opens the pager on the saved pictures, or tells the user there are none.
 */
public final class SavedImageClickListener implements View.OnClickListener {
    private CameraActivity activity;

    public SavedImageClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The count call also refills savedPaths, so the pager gets the current list.
        if (CameraActivity.countSavedImages(this.activity) == 0) {
            Toast.makeText(this.activity, "No saved pictures yet", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this.activity, ImageListActivity.class);
        intent.putStringArrayListExtra("ImageList", this.activity.savedPaths);
        this.activity.startActivity(intent);
    }
}
