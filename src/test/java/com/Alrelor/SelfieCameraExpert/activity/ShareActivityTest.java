/*
 * Robolectric tests open the share screen with an ACTION_VIEW intent whose data is a saved JPEG's
 * file URI. They check its preview, rate dialog, share and home buttons and its close button. The
 * rate tests rely on the SetRateUs flag in the default shared preferences lasting across activity
 * instances, so the dialog stops appearing once Rate is chosen. Home goes through a two-second ad
 * dialog when the interstitial is loaded and goes straight to the home screen otherwise.
 */
package com.Alrelor.SelfieCameraExpert.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;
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

import unnamed.RateUsDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareActivityTest {
    /**
     * A 240 by 180 picture saved anew in each setUp; one test deletes it.
     */
    private File saved;

    @Before
    public void setUp() throws Exception {
        TestPictures.reset();
        saved = TestPictures.save("edited.jpg", 0xFFFF9800, 240, 180, 1_000_000_000L);
    }

    /** Opens the share screen as the editor's Save does, with the saved file's URI as data. */
    private ShareActivity start() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(saved));
        return Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
    }

    @Test
    public void savedPictureShowsOverBlurredCopyWithPath() {
        ShareActivity activity = start();
        assertEquals(saved.getAbsolutePath(), ((TextView) activity.findViewById(R.id.txtPath)).getText().toString());
        // An intrinsic width of 240 shows the saved file is displayed at its own size.
        assertEquals(240, ((ImageView) activity.findViewById(R.id.shareImg)).getDrawable().getIntrinsicWidth());
        Bitmap blurred = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.blurImg)).getDrawable()).getBitmap();
        assertEquals(240, blurred.getWidth());
        assertEquals(180, blurred.getHeight());

        // A file that is gone opens the screen without the blurred copy.
        saved.delete();
        activity = start();
        assertNull(((ImageView) activity.findViewById(R.id.blurImg)).getDrawable());
    }

    @Test
    public void rateDialogLaterComesBackRateOpensStoreOnce() {
        ShareActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The rate dialog appears as soon as the screen opens.
        assertTrue(dialog instanceof RateUsDialog && dialog.isShowing());
        dialog.findViewById(R.id.btnLater).performClick();
        assertFalse(dialog.isShowing());
        // Later only closes the dialog and starts nothing, so the next opening shows it again.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity = start();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnRate).performClick();
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.Alrelor.SelfieCameraExpert", store.getDataString());
        // Rate stores SetRateUs as true in the default preferences, and the last start below must
        // then show no dialog.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("SetRateUs", false));

        // Resetting ShadowDialog clears the latest dialog, so a null below proves this start
        // showed none.
        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void shareSendsTheSavedPicture() {
        // The package the button targets is installed first, so the share intent can be aimed at
        // it.
        TestPictures.install("com.facebook.katana");
        ShareActivity activity = start();
        activity.findViewById(R.id.lyFb).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.facebook.katana", sent.getPackage());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.getPath().endsWith("/edited.jpg"));
    }

    @Test
    public void homeGoesThroughAdDialogWhenLoadedElseAtOnce() {
        ShareActivity activity = start();
        activity.findViewById(R.id.imgHome).performClick();
        assertTrue(activity.dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // CLEAR_TOP is checked by masking, since other flags may be set as well.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(activity.isFinishing());

        activity = start();
        // With the interstitial destroyed, Home skips the dialog and leaves at once.
        ShareActivity.getInterstitialAd(activity).destroy();
        activity.findViewById(R.id.imgHome).performClick();
        assertNull(activity.dialog);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeLeaves() {
        ShareActivity activity = start();
        // The back button finishes the screen with no dialog in between.
        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
