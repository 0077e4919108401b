/*
 * Deleting takes two steps through one object: a tap on the delete button shows a yes/no dialog
 * with this listener on both buttons, and the dialog callback then removes the folder named after
 * app_name under external storage, clears the activity's image list and refreshes the adapter and
 * the empty view.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.Alrelor.SelfieCameraExpert.R;
import com.Alrelor.SelfieCameraExpert.activity.CreationActivity;

import java.io.File;

/**
 * Asks for confirmation, then deletes the app's picture folder and empties the gallery; one
 * instance serves the delete button and both dialog buttons.
 */
public final class DeleteClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    private CreationActivity activity;

    public DeleteClickListener(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is stored on the activity, replacing whatever dialog it held before.
        activity.dialog = new AlertDialog.Builder(activity).setMessage("Are you sure to delete?")
                .setPositiveButton("Yes", this).setNegativeButton("No", this).show();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only Yes deletes; No skips straight to dismissing the dialog.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            CreationActivity.deleteRecursive(new File(Environment.getExternalStorageDirectory(),
                    activity.getString(R.string.app_name)));
            activity.images.clear();
            // The adapter is null-checked because the list is cleared even when no adapter was
            // created.
            if (activity.imageAdapter != null) {
                activity.imageAdapter.notifyDataSetChanged();
            }
            // Runs after the clear, so the empty state is worked out from a list with no images.
            activity.updateEmptyState();
        }
        dialog.dismiss();
    }
}
