/*
 * Checks the full-screen picture viewer. setUp saves a 320x240 green picture, sets
 * ColorPresets.imageUri to it and builds FullImageActivity. The tests then check the shown size,
 * the share buttons, the edit button and back.
 */
package com.Alrelor.SelfieCameraExpert.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.Alrelor.SelfieCameraExpert.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import unnamed.ColorPresets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FullImageActivityTest {
    private File picture;
    private FullImageActivity activity;

    @Before
    public void setUp() throws Exception {
        TestPictures.reset();
        // The fixed modified time plays no part here; the checks rely on the size and the file
        // name.
        picture = TestPictures.save("p.jpg", 0xFF4CAF50, 320, 240, 1_000_000_000L);
        // The gallery's tap hands the picture over this way.
        ColorPresets.imageUri = Uri.fromFile(picture);
        activity = Robolectric.buildActivity(FullImageActivity.class).setup().get();
    }

    @Test
    public void pictureShows() {
        Drawable drawable = ((ImageView) activity.findViewById(R.id.imgFull)).getDrawable();
        assertEquals(320, drawable.getIntrinsicWidth());
        assertEquals(240, drawable.getIntrinsicHeight());
    }

    @Test
    public void shareButtonsSendTheFileOrAskToInstall() {
        // Marks the package as installed so the WhatsApp button has a target.
        TestPictures.install("com.whatsapp");
        activity.findViewById(R.id.lyWhatsapp).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file goes out as a content URI whose path ends with the folder and file name.
        assertEquals("content", stream.getScheme());
        assertTrue(stream.getPath().endsWith("Selfie Camera/p.jpg"));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Created by :- Selfie Camera"));

        activity.findViewById(R.id.lyInsta).performClick();
        // Instagram is not installed, so its button shows a toast and starts nothing.
        assertEquals("Install Instagram first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.lyMore).performClick();
        sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The more button sends without a package, so any app can take it.
        assertNull(sent.getPackage());
    }

    @Test
    public void editOpensEditorOnThisPicture() {
        activity.findViewById(R.id.EditImg).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageEditingActivity.class.getName(), next.getComponent().getClassName());
        // Edit decodes the picture into ColorPresets.mainBitmap at its full 320x240 before
        // starting the editor.
        assertEquals(320, ColorPresets.mainBitmap.getWidth());
        assertEquals(240, ColorPresets.mainBitmap.getHeight());
    }

    @Test
    public void backLeaves() {
        activity.findViewById(R.id.layBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
