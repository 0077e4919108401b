/*
 * Robolectric tests cover the saved-picture pager built from an "ImageList" extra of seven
 * pictures. They check the page counter, sharing the current page, delete with confirmation,
 * opening the editor with or without an ad dialog, and Back. Setup saves pictures s0 to s6 with
 * widths 200 to 206, so the width of ColorPresets.mainBitmap tells which page the editor received.
 * Pages change through the public viewPager field, and started intents are read from the
 * activity's shadow.
 */
package com.Alrelor.SelfieCameraExpert.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.Alrelor.SelfieCameraExpert.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import unnamed.ColorPresets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageListActivityTest {
    /**
     * Absolute paths of the seven saved pictures, in page order.
     */
    private final ArrayList<String> paths = new ArrayList<>();
    private ImageListActivity activity;

    @Before
    public void setUp() throws Exception {
        TestPictures.reset();
        // The camera's saved-picture preview passes the saved paths as the "ImageList" extra.
        for (int i = 0; i < 7; i++) {
            // A width of 200 + i lets a bitmap's width identify page i.
            paths.add(TestPictures.save("s" + i + ".jpg", 0xFF000000 | (i * 0x203040), 200 + i, 100, 1_000_000L * i).getAbsolutePath());
        }
        Intent intent = new Intent().putStringArrayListExtra("ImageList", new ArrayList<>(paths));
        activity = Robolectric.buildActivity(ImageListActivity.class, intent).setup().get();
    }

    private String counter() {
        return ((TextView) activity.findViewById(R.id.textPic)).getText().toString();
    }

    @Test
    public void pagesAndCounterFollow() {
        assertEquals("1/7", counter());
        // The counter is one-based: page index 2 shows 3/7.
        activity.viewPager.setCurrentItem(2);
        assertEquals("3/7", counter());
        activity.viewPager.setCurrentItem(1);
        assertEquals("2/7", counter());
    }

    @Test
    public void shareSendsTheCurrentPage() {
        // The package that the share button targets is installed first.
        TestPictures.install("com.twitter.android");
        activity.viewPager.setCurrentItem(3);
        activity.findViewById(R.id.lyTwitter).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.twitter.android", sent.getPackage());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // Page 3 holds s3.jpg, so the stream must point at that file.
        assertTrue(stream.getPath().endsWith("/s3.jpg"));
        activity.findViewById(R.id.lyMore).performClick();
        // More sends an intent with no package, which leaves the choice of app to the system.
        assertNull(shadowOf(activity).getNextStartedActivity().getPackage());
    }

    private void delete(int which) {
        activity.findViewById(R.id.layDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deleteAsksThenRemovesCurrentPageAndClosesOnLast() {
        // The last page is current, so after the delete the new last page must be current.
        activity.viewPager.setCurrentItem(6);
        delete(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(new File(paths.get(6)).exists());
        delete(DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(paths.get(6)).exists());
        // After s6 is deleted six pages remain and the counter shows the last one, 6/6.
        assertEquals(6, activity.viewPager.getAdapter().getCount());
        assertEquals("6/6", counter());
        for (int i = 0; i < 6; i++) {
            delete(DialogInterface.BUTTON_POSITIVE);
        }
        // Deleting the last remaining picture finishes the pager.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editOpensEditorOnCurrentPageThroughAdEveryFifth() {
        activity.viewPager.setCurrentItem(1);
        activity.findViewById(R.id.EditImg).performClick();
        assertEquals(ImageEditingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A width of 201 shows the editor was handed page 1's picture.
        assertEquals(201, ColorPresets.mainBitmap.getWidth());

        activity.viewPager.setCurrentItem(5);
        activity.findViewById(R.id.layEdit).performClick();
        // This second Edit shows the ad dialog and starts nothing until two seconds pass.
        assertTrue(activity.dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(activity.dialog.isShowing());
        assertEquals(ImageEditingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A width of 205 shows the editor was handed page 5's picture.
        assertEquals(205, ColorPresets.mainBitmap.getWidth());
    }

    @Test
    public void backLeaves() {
        activity.findViewById(R.id.layBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
