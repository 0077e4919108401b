package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.Alrelor.SelfieCameraExpert.R;
import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;
import com.Alrelor.SelfieCameraExpert.activity.ShareActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the edited picture, with its frame, overlay and stickers, as a JPEG in the app's folder
 * and opens the share screen on it. The picture is captured on the main thread before the write.
 */
public final class SaveImageTask extends AsyncTask<File, Void, File> {
    private ImageEditingActivity activity;
    private Bitmap picture;

    public SaveImageTask(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final void onPreExecute() {
        new PanelHiderImpl(this.activity).hide();
        // The sticker layer sits in the container that each Done captures; its transparent
        // margins around the picture are cut away.
        View container = (View) ImageEditingActivity.getStickerContainer(this.activity).getParent();
        this.picture = ImageEditingActivity.trimTransparent(ImageEditingActivity.captureView(this.activity, container));
    }

    @Override
    protected final File doInBackground(File... files) {
        File folder = new File(Environment.getExternalStorageDirectory(), this.activity.getString(R.string.app_name));
        folder.mkdirs();
        File file = new File(folder, "Image-" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            this.picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.e("SaveImageTask", "cannot save " + file, e);
            return null;
        }
        return file;
    }

    @Override
    protected final void onPostExecute(File file) {
        if (file != null) {
            Intent intent = new Intent(this.activity, ShareActivity.class);
            intent.setData(Uri.fromFile(file));
            this.activity.startActivity(intent);
        }
    }
}
