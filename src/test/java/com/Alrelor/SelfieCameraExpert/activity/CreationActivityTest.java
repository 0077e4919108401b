/*
 * Checks the saved-pictures grid. setUp saves two pictures with fixed modified times, and start
 * builds CreationActivity and advances the looper so the load task's result and the grid layout
 * land. Each test then reads the activity's images list, grid and layouts. Tests that need a
 * different folder change it before calling start.
 */
package com.Alrelor.SelfieCameraExpert.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.Alrelor.SelfieCameraExpert.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.time.Duration;

import unnamed.ColorPresets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationActivityTest {
    private File older;
    private File newer;

    @Before
    public void setUp() throws Exception {
        TestPictures.reset();
        // LoadImagesTask lists the folder on the calling thread; its result comes through the looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Modified times of 1,000,000,000 and 2,000,000,000 ms make b.jpg the newer; colours and
        // sizes differ so the two files are distinct.
        older = TestPictures.save("a.jpg", 0xFF2196F3, 300, 400, 1_000_000_000L);
        newer = TestPictures.save("b.jpg", 0xFFF44336, 400, 300, 2_000_000_000L);
    }

    /**
     * Builds a fresh activity per call, so it picks up whatever the folder holds at that moment.
     */
    private CreationActivity start() {
        CreationActivity activity = Robolectric.buildActivity(CreationActivity.class).setup().get();
        // The task's result, then the grid's layout pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    @Test
    public void gridShowsPicturesNewestFirstWithBanner() {
        CreationActivity activity = start();
        // Full paths, sorted by modified time with the newest at index 0.
        assertEquals(newer.getAbsolutePath(), activity.images.get(0));
        assertEquals(older.getAbsolutePath(), activity.images.get(1));
        assertEquals(2, activity.imageList.getChildCount());
        assertEquals(View.GONE, activity.noImageLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bannerLayout).getVisibility());
        // The banner container gets exactly one child view.
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.banner_container)).getChildCount());
    }

    @Test
    public void emptyFolderShowsNoImage() {
        older.delete();
        newer.delete();
        CreationActivity activity = start();
        assertEquals(View.VISIBLE, activity.noImageLayout.getVisibility());
        assertEquals(View.GONE, activity.deleteLayout.getVisibility());
        assertEquals(View.GONE, activity.imageList.getVisibility());
    }

    @Test
    public void tapOpensPictureFullScreen() {
        CreationActivity activity = start();
        RecyclerView list = activity.imageList;
        // Child 1 is the second cell, the older picture.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullImageActivity.class.getName(), next.getComponent().getClassName());
        // The chosen picture reaches the next screen through this static field, not through the
        // intent.
        assertEquals(Uri.fromFile(older), ColorPresets.imageUri);
    }

    @Test
    public void deleteAsksFirst() {
        CreationActivity activity = start();
        activity.deleteLayout.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancel deletes nothing: both files and both cells remain.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs work posted by the dialog's click before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(newer.exists());
        assertEquals(2, activity.imageList.getChildCount());

        activity.deleteLayout.performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming deletes the whole picture folder, empties the list and switches to the
        // no-image state.
        assertFalse(older.getParentFile().exists());
        assertEquals(0, activity.images.size());
        assertEquals(View.VISIBLE, activity.noImageLayout.getVisibility());
        assertEquals(View.GONE, activity.deleteLayout.getVisibility());
    }

    @Test
    public void backLeaves() {
        CreationActivity activity = start();
        activity.findViewById(R.id.layBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
