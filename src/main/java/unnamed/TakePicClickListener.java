package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.Alrelor.SelfieCameraExpert.R;
import com.Alrelor.SelfieCameraExpert.activity.CameraActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.wysaid.view.CameraRecordGLSurfaceView;

/**
 * Take-picture button: takes a picture through the camera view, saves it as a JPEG in the app's
 * folder and shows it in the saved-picture preview.
 */
public final class TakePicClickListener implements View.OnClickListener, CameraRecordGLSurfaceView.PictureCallback {
    private CameraActivity activity;

    public TakePicClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CameraActivity.getCameraView(this.activity).takePicture(this);
    }

    @Override
    public final void onPictureTaken(Bitmap picture) {
        if (picture == null) {
            Toast.makeText(this.activity, "Camera is not ready", Toast.LENGTH_SHORT).show();
            return;
        }
        File folder = new File(Environment.getExternalStorageDirectory(), this.activity.getResources().getString(R.string.app_name));
        folder.mkdirs();
        // Named by the time taken, so the names sort in the order the pictures were taken.
        long time = System.currentTimeMillis();
        File file = new File(folder, "IMG_" + time + ".jpg");
        while (file.exists()) {
            file = new File(folder, "IMG_" + (++time) + ".jpg");
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.e("Save Error:: ", e.getMessage());
            Toast.makeText(this.activity, "Could not save the picture", Toast.LENGTH_SHORT).show();
            return;
        }
        // The count call refills savedPaths; its head is the preview, as in onResume.
        if (CameraActivity.countSavedImages(this.activity) != 0) {
            this.activity.savedImagePreview.setImageURI(Uri.parse(this.activity.savedPaths.get(0)));
        }
    }
}
