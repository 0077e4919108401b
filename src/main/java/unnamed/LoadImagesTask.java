/*
 * Works in two steps. The background step lists the external-storage folder named after the app,
 * sorts it by modification time and keeps the absolute paths of plain files. The result step, on
 * the UI thread, fills the activity's image list, builds a new adapter on a three-column grid and
 * refreshes the empty state.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;

import com.Alrelor.SelfieCameraExpert.R;
import com.Alrelor.SelfieCameraExpert.activity.CreationActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Lists the app's picture folder, newest first, and shows it in the creations grid.
 */
public final class LoadImagesTask extends AsyncTask<Void, Void, ArrayList<String>> {
    private CreationActivity activity;

    public LoadImagesTask(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final ArrayList<String> doInBackground(Void... params) {
        ArrayList<String> paths = new ArrayList<>();
        File folder = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name));
        File[] files = folder.listFiles();
        // A missing folder lists nothing, which the empty state shows.
        if (files == null) {
            return paths;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // The arguments are reversed so that later timestamps sort first. Long.compare
                // avoids the overflow that a subtraction cast to int could give.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        for (File file : files) {
            // Subfolders are sorted along with the files but skipped here, so they never reach the
            // grid.
            if (file.isFile()) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }

    @Override
    protected final void onPostExecute(ArrayList<String> paths) {
        // Clearing and refilling keeps the same list object, which the adapter reads through the
        // activity.
        activity.images.clear();
        activity.images.addAll(paths);
        activity.imageAdapter = new ImageAdapter(activity);
        activity.imageList.setLayoutManager(new GridLayoutManager(activity, 3));
        activity.imageList.setAdapter(activity.imageAdapter);
        activity.updateEmptyState();
    }
}
