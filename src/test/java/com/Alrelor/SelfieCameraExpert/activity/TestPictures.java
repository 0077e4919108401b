package com.Alrelor.SelfieCameraExpert.activity;

import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/**
 * Pictures in the app's folder, as the camera and the editor save them, and installed share apps.
 */
final class TestPictures {

    /**
     * One external storage for the whole run: the support FileProvider keeps the roots it first
     * resolved, so a new storage folder per test would lie outside them. Emptied before each test.
     */
    private static final File STORAGE = new File(System.getProperty("java.io.tmpdir"), "gallery-test-storage-" + ProcessHandle.current().pid());

    static void reset() {
        ShadowEnvironment.setExternalStorageDirectory(STORAGE.toPath());
        CreationActivity.deleteRecursive(folder());
    }

    static File folder() {
        File folder = new File(Environment.getExternalStorageDirectory(), "Selfie Camera");
        folder.mkdirs();
        return folder;
    }

    /** A w x h JPEG of one colour, last modified at the given time. */
    static File save(String name, int color, int w, int h, long modified) throws IOException {
        File file = new File(folder(), name);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        file.setLastModified(modified);
        return file;
    }

    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
