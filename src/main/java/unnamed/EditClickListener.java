package unnamed;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import com.Alrelor.SelfieCameraExpert.activity.FullImageActivity;
import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

/**
 * Opens the editor on the picture the full image screen shows.
 */
public final class EditClickListener implements View.OnClickListener {
    private FullImageActivity activity;

    public EditClickListener(FullImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The gallery sets imageUri as a file URI; the bitmap reaches the editor through a static
        // field, not the Intent.
        ColorPresets.mainBitmap = BitmapFactory.decodeFile(this.activity.imageUri.getPath());
        this.activity.startActivity(new Intent(this.activity, ImageEditingActivity.class));
    }
}
