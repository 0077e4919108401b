package unnamed;

import com.Alrelor.SelfieCameraExpert.activity.ImageEditingActivity;

/**
 * Posted by the editor's Done: commits the mode into the picture and returns to the menu.
 */
public final class DelayedSaveRunnable implements Runnable {
    private ImageEditingActivity activity;

    public DelayedSaveRunnable(ImageEditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ImageEditingActivity.showEditMenu(this.activity);
    }
}
