/*
 * Click listener that asks for confirmation before a delete on the image list screen. Both dialog
 * buttons go to one DeleteDialogListener, which handles the answer.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.Alrelor.SelfieCameraExpert.activity.ImageListActivity;

public final class DeleteButtonClickListener implements View.OnClickListener {
    private ImageListActivity activity;

    public DeleteButtonClickListener(ImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DeleteDialogListener deleteDialogListener = new DeleteDialogListener(this.activity);
        // The dialog uses the activity's activity field as its context.
        new AlertDialog.Builder(this.activity.activity).setMessage("Are you sure to delete?").setPositiveButton("Yes",deleteDialogListener).setNegativeButton("No", deleteDialogListener).show();
    }
}
