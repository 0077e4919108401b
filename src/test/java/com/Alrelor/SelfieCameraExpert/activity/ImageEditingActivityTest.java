/*
 * Robolectric tests with native graphics on a 360 by 640 dp screen cover the photo editor's bottom
 * menu: effect, crop, adjust, HDR, blur, vignette, frame, save and Back. Setup saves one blue
 * picture 300 pixels wide and opens the picture pager on it. It then clicks the pager's Edit
 * button, idles 2.1 seconds and builds the editor from the intent the pager started. A test opens
 * a mode by clicking a position in bottomListview and changes a control. It then presses Done and
 * idles 600 ms, or presses Close or Back. Finally it compares ImageEditingActivity.currentBitmap
 * by identity or by pixel colour.
 */
package com.Alrelor.SelfieCameraExpert.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.Alrelor.SelfieCameraExpert.R;
import com.isseiaoki.simplecropview.CropImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.ColorPresets;
import unnamed.EffectAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The editor's jobs of issue 7, on a picture opened as the pager's Edit button opens it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class ImageEditingActivityTest {
    /**
     * Fill colour of the setup picture; checks against it allow small tolerances because JPEG
     * saving shifts colours slightly. Its brightness sum is 0x33 + 0x66 + 0xCC = 51 + 102 + 204 =
     * 357.
     */
    private static final int BLUE = 0xFF3366CC;
    /**
     * A new editor is built in setUp for each test.
     */
    private ImageEditingActivity editor;

    @Before
    public void setUp() throws Exception {
        TestPictures.reset();
        String path = TestPictures.save("p.jpg", BLUE, 300, 200, 1000L).getAbsolutePath();
        Intent list = new Intent().putStringArrayListExtra("ImageList", new ArrayList<>(Collections.singletonList(path)));
        ImageListActivity pager = Robolectric.buildActivity(ImageListActivity.class, list).setup().get();
        pager.findViewById(R.id.layEdit).performClick();
        // Gives any delayed start in the pager time to happen before its started intent is read.
        idle(2100);
        // The editor is built from exactly the intent the pager started, so it opens the picture
        // the same way the Edit path does.
        editor = Robolectric.buildActivity(ImageEditingActivity.class, shadowOf(pager).getNextStartedActivity()).setup().get();
        idle(100);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void pick(int listId, int position) {
        AdapterView<?> list = editor.findViewById(listId);
        // performItemClick with a null view calls the list's item click listener for that
        // position, which is how menu and list choices are made without touching the screen.
        list.performItemClick(null, position, position);
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
    }

    private void done() {
        click(R.id.iv_Done);
        // Idling after Done gives the work Done posts time to finish before currentBitmap is read.
        idle(600);
    }

    private boolean shown(int id) {
        return editor.findViewById(id).isShown();
    }

    private String title() {
        return ((TextView) editor.findViewById(R.id.tv_Edit_Title)).getText().toString();
    }

    private Bitmap shownBitmap(int id) {
        return ((BitmapDrawable) ((ImageView) editor.findViewById(id)).getDrawable()).getBitmap();
    }

    private static int centre(Bitmap bitmap) {
        // Integer division picks the middle pixel; for the 300 by 200 setup picture that is (150,
        // 100).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static int brightness(int color) {
        // The sum of the three channels runs from 0 to 765.
        return Color.red(color) + Color.green(color) + Color.blue(color);
    }

    /** A finger put down and lifted at x (0 to 1 of the bar's width), as the user moves a seek bar. */
    private void touchSeek(int id, float x) {
        SeekBar bar = editor.findViewById(id);
        idle(20);
        long t = SystemClock.uptimeMillis();
        // Maps x from 0 to 1 onto the track between the paddings; for a 300 px bar with 10 px
        // padding on each side, x = 0.3 lands at 10 + 0.3 * 280 = 94.
        float at = bar.getPaddingLeft() + x * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        // A touch down and up at the same point moves the bar the way a user tap does, so its
        // listener sees fromUser true, which setProgress does not give.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, at, bar.getHeight() / 2f, 0));
    }

    @Test
    public void opensOnThePictureWithMenuAndBanner() {
        assertEquals("Edit Photo", title());
        // Twelve entries, in the order eachMenuItemOpensItsMode uses as positions.
        assertEquals(12, ((AdapterView<?>) editor.findViewById(R.id.bottomListview)).getAdapter().getCount());
        Bitmap picture = shownBitmap(R.id.iv_ImageView);
        assertEquals(300, picture.getWidth());
        // A tolerance of 12 on the brightness sum allows for JPEG rounding.
        assertTrue(Math.abs(brightness(centre(picture)) - brightness(BLUE)) < 12);
        // Outside any mode the top bar shows Back and Save and hides Done.
        assertTrue(shown(R.id.iv_Back) && shown(R.id.iv_Save) && !shown(R.id.iv_Done));
        assertTrue(shown(R.id.bannerLayout));
        // One child means the banner view was added to its container.
        assertEquals(1, ((LinearLayout) editor.findViewById(R.id.banner_container)).getChildCount());
    }

    @Test
    public void eachMenuItemOpensItsMode() {
        // Positions 4 and 5 open dialogs instead of a panel, so their titles are null and their
        // panel ids of 0 are never looked up.
        String[] titles = {"Effect", "Crop", "Art", "Adjust", null, null, "Frame", "Blur", "HDR", "Vignette", "Overlay", "Brush"};
        int[] panels = {R.id.hlv_effect_list, R.id.ll_Crop_Panel, R.id.ll_magic_h, R.id.ll_Adjust_Panel, 0, 0,
                R.id.hlv_frame_list, R.id.ll_Blur_Panel, R.id.ll_Hdr_Panel, R.id.ll_Vignette_Panel, R.id.ll_Overlay_Panel,
                R.id.ll_Brush_Panel};
        for (int mode = 0; mode < 12; mode++) {
            pick(R.id.bottomListview, mode);
            if (titles[mode] == null) {
                // Text and Sticker open their dialogs over the menu.
                assertTrue(ShadowDialog.getLatestDialog().isShowing());
                ShadowDialog.getLatestDialog().dismiss();
                continue;
            }
            assertEquals(titles[mode], title());
            assertTrue(titles[mode], shown(panels[mode]));
            // Frame (6) and Overlay (10) are expected to show neither Close nor Done; every other
            // mode shows both.
            assertEquals(titles[mode], mode != 6 && mode != 10, shown(R.id.iv_Close) && shown(R.id.iv_Done));
            assertEquals(titles[mode], mode == 2, shown(R.id.ll_magic_h));
            // Back leaves the mode; the checks below expect the menu title, a hidden panel and the
            // sticker, frame and overlay layers shown again.
            editor.onBackPressed();
            assertEquals("Edit Photo", title());
            assertFalse(titles[mode], shown(panels[mode]));
            assertTrue(titles[mode], shown(R.id.fl_Sticker) && shown(R.id.iv_Frame) && shown(R.id.iv_Overlay));
        }
    }

    @Test
    public void effectAppliesComparesCommitsAndCloses() {
        // The bitmap before any effect; the compare view must show this same object.
        Bitmap before = ImageEditingActivity.currentBitmap;
        pick(R.id.bottomListview, 0);
        pick(R.id.hlv_effect_list, 2);
        ImageView image = editor.findViewById(R.id.iv_ImageView);
        // The chosen effect is previewed as a colour filter on the image view.
        assertNotNull(image.getColorFilter());
        assertEquals(2, ((EffectAdapter) ((AdapterView<?>) editor.findViewById(R.id.hlv_effect_list)).getAdapter()).selectedPosition);
        View compare = editor.findViewById(R.id.tv_Compare);
        long t = SystemClock.uptimeMillis();
        // Holding Compare shows the unedited bitmap over the preview, and lifting the finger hides
        // it again.
        compare.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(shown(R.id.iv_ImageView_Compare));
        assertSame(before, shownBitmap(R.id.iv_ImageView_Compare));
        compare.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        assertFalse(shown(R.id.iv_ImageView_Compare));
        done();
        // Sepia: the blue picture turns brown.
        int sepia = centre(ImageEditingActivity.currentBitmap);
        // On a blue source, red exceeding blue by more than 30 shows that the committed effect
        // warmed the picture.
        assertTrue(Color.red(sepia) > Color.blue(sepia) + 30);
        assertNull(image.getColorFilter());

        Bitmap committed = ImageEditingActivity.currentBitmap;
        pick(R.id.bottomListview, 0);
        pick(R.id.hlv_effect_list, 1);
        // Close drops the previewed effect: the committed bitmap stays current and the view has no
        // filter.
        click(R.id.iv_Close);
        assertSame(committed, ImageEditingActivity.currentBitmap);
        assertNull(image.getColorFilter());
    }

    @Test
    public void cropShapesRotatesAndCuts() {
        pick(R.id.bottomListview, 1);
        click(R.id.iv_Right);
        click(R.id.buttonFitImage);
        // One Right click turns the crop by 90 degrees; rounding absorbs the error of the float
        // angle.
        assertEquals(90, Math.round(((CropImageView) editor.findViewById(R.id.cropImageView)).angle));
        done();
        Bitmap rotated = ImageEditingActivity.currentBitmap;
        // A quarter turn makes the 300 by 200 picture taller than it is wide.
        assertTrue(rotated.getHeight() > rotated.getWidth());
        assertTrue(shown(R.id.fl_Sticker) && shown(R.id.iv_Frame) && shown(R.id.iv_Overlay));

        pick(R.id.bottomListview, 1);
        // The square ratio gives a bitmap with equal width and height.
        click(R.id.button1_1);
        done();
        assertEquals(ImageEditingActivity.currentBitmap.getWidth(), ImageEditingActivity.currentBitmap.getHeight());

        pick(R.id.bottomListview, 1);
        click(R.id.buttonCircle);
        done();
        Bitmap circle = ImageEditingActivity.currentBitmap;
        // The circle crop leaves the corner transparent (alpha 0 at (1, 1)) and the centre opaque.
        assertEquals(0, Color.alpha(circle.getPixel(1, 1)));
        assertEquals(255, Color.alpha(centre(circle)));

        pick(R.id.bottomListview, 1);
        click(R.id.button16_9);
        // Back from crop abandons the 16:9 choice, so the circle bitmap stays current and the crop
        // view hides.
        editor.onBackPressed();
        assertSame(circle, ImageEditingActivity.currentBitmap);
        assertFalse(shown(R.id.cropImageView));
    }

    @Test
    public void adjustChangesThePictureAndCommits() {
        Bitmap before = ImageEditingActivity.currentBitmap;
        ImageView image = editor.findViewById(R.id.iv_ImageView);
        pick(R.id.bottomListview, 3);
        click(R.id.iv_Saturation);
        ((SeekBar) editor.findViewById(R.id.seek_Saturation)).setProgress(0);
        assertNotNull(image.getColorFilter());
        click(R.id.iv_Close);
        assertSame(before, ImageEditingActivity.currentBitmap);

        // Contrast scales the three channels alike: a grey pixel drawn through its filter stays grey.
        pick(R.id.bottomListview, 3);
        click(R.id.iv_Contrast);
        ((SeekBar) editor.findViewById(R.id.seek_Contrast)).setProgress(400);
        // A 1 by 1 dark grey pixel drawn through the current filter shows the filter's effect on a
        // neutral colour, apart from the picture.
        Bitmap grey = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        grey.eraseColor(Color.DKGRAY);
        Paint filter = new Paint();
        filter.setColorFilter(image.getColorFilter());
        Bitmap contrasted = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        new Canvas(contrasted).drawBitmap(grey, 0, 0, filter);
        int pixel = contrasted.getPixel(0, 0);
        // Progress 400 must raise red by more than 20 while the three channels stay equal.
        assertTrue(Color.red(pixel) > Color.red(Color.DKGRAY) + 20);
        assertTrue(Color.green(pixel) == Color.red(pixel) && Color.blue(pixel) == Color.red(pixel));
        click(R.id.iv_Close);

        pick(R.id.bottomListview, 3);
        click(R.id.iv_bright);
        assertTrue(shown(R.id.seek_Bright) && !shown(R.id.seek_Contrast));
        ((SeekBar) editor.findViewById(R.id.seek_Bright)).setProgress(355);
        done();
        assertTrue(brightness(centre(ImageEditingActivity.currentBitmap)) > brightness(BLUE) + 200);

        // The temperature table is built once per editor, not added to by each one.
        Robolectric.buildActivity(ImageEditingActivity.class).setup();
        assertEquals(37, ColorPresets.colorStops.size());
        pick(R.id.bottomListview, 3);
        click(R.id.iv_Temprature);
        ((SeekBar) editor.findViewById(R.id.seek_Temprature)).setProgress(0);
        done();
        int cold = centre(ImageEditingActivity.currentBitmap);
        assertTrue(Color.blue(cold) > Color.red(cold));
    }

    @Test
    public void hdrGlowsAndSharpens() {
        Bitmap before = ImageEditingActivity.currentBitmap;
        pick(R.id.bottomListview, 8);
        click(R.id.tv_Glow);
        ((SeekBar) editor.findViewById(R.id.seek_Glow)).setProgress(100);
        // Glow changes the shown bitmap itself rather than adding a filter, so its pixels are
        // checked directly.
        assertTrue(brightness(centre(shownBitmap(R.id.iv_ImageView))) > brightness(BLUE) + 100);
        done();
        assertTrue(brightness(centre(ImageEditingActivity.currentBitmap)) > brightness(BLUE) + 100);

        // Sharpen runs through RenderScript, which computes nothing here: only its new bitmap shows.
        Bitmap glowing = ImageEditingActivity.currentBitmap;
        pick(R.id.bottomListview, 8);
        click(R.id.tv_Sharpen);
        ((SeekBar) editor.findViewById(R.id.seek_Sharpen)).setProgress(5);
        Bitmap sharpened = shownBitmap(R.id.iv_ImageView);
        assertNotSame(glowing, sharpened);
        assertEquals(glowing.getWidth(), sharpened.getWidth());
        click(R.id.iv_Close);
        // Close puts the glowing bitmap back into the view.
        assertSame(glowing, shownBitmap(R.id.iv_ImageView));
        // The glow commit replaced currentBitmap with a new object.
        assertNotSame(before, glowing);
    }

    @Test
    public void blurKeepsTheShapeSharpAndCommits() {
        Bitmap before = ImageEditingActivity.currentBitmap;
        pick(R.id.bottomListview, 7);
        // Blur swaps the main image container for the blur layer, with shape 1 selected first.
        assertTrue(shown(R.id.fl_blur) && !shown(R.id.fl_Main_Image_Containrs2));
        assertTrue(shown(R.id.fl_Blur_Shape_Container1));
        // The blur view already shows a new bitmap before the seek bar moves.
        assertNotSame(before, shownBitmap(R.id.iv_Blur_Image));
        click(R.id.iv_Blur_Shape_3);
        assertTrue(shown(R.id.fl_Blur_Shape_Container3) && !shown(R.id.fl_Blur_Shape_Container1));
        ((SeekBar) editor.findViewById(R.id.seek_Image_Blur)).setProgress(20);
        Bitmap blurred = shownBitmap(R.id.iv_Blur_Image);
        assertEquals(before.getWidth(), blurred.getWidth());
        // No Blur puts the original bitmap back into the blur view.
        click(R.id.iv_No_Blur);
        assertSame(before, shownBitmap(R.id.iv_Blur_Image));
        click(R.id.iv_Blur_Shape_5);
        ((SeekBar) editor.findViewById(R.id.seek_Image_Blur)).setProgress(10);
        done();
        assertFalse(shown(R.id.fl_blur));
        // The centre lies inside the sharp shape, so after the commit its brightness stays within
        // 12 of BLUE's.
        assertTrue(Math.abs(brightness(centre(ImageEditingActivity.currentBitmap)) - brightness(BLUE)) < 12);
    }

    @Test
    public void vignetteDarkensTheEdgesAndCommits() {
        pick(R.id.bottomListview, 9);
        assertTrue(shown(R.id.iv_ImageView_Vignette));
        // The taps set the first vignette bar to its far right and the second to 30 percent of its
        // track.
        touchSeek(R.id.seekBar_Vignette1, 1.0F);
        touchSeek(R.id.seekBar_Vignette2, 0.3F);
        done();
        // The room around the landscape picture stays clear; the picture's own corner darkens.
        assertEquals(0, Color.alpha(ImageEditingActivity.currentBitmap.getPixel(180, 1)));
        // trimTransparent cuts away the clear border, so (3, 3) is the picture's own corner.
        Bitmap picture = ImageEditingActivity.trimTransparent(ImageEditingActivity.currentBitmap);
        // The corner must be darker than the centre by more than 60 in the channel sum.
        assertTrue(brightness(picture.getPixel(3, 3)) + 60 < brightness(centre(picture)));
        assertFalse(shown(R.id.iv_ImageView_Vignette));
    }

    @Test
    public void saveWritesTheJpegAndOpensTheShareScreen() {
        // Running AsyncTasks inline makes the save finish before the started intent is read.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        pick(R.id.bottomListview, 0);
        // The centre checks below expect effect 1 to leave a grey picture.
        pick(R.id.hlv_effect_list, 1);
        done();
        // Frame 1 (red) stays on its layer after Back.
        pick(R.id.bottomListview, 6);
        pick(R.id.hlv_frame_list, 1);
        editor.onBackPressed();
        click(R.id.iv_Save);
        idle(100);
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getData().getPath());
        // The JPEG is written to the TestPictures folder, and its path is passed as the share
        // intent's data.
        assertEquals(TestPictures.folder(), saved.getParentFile());
        Bitmap jpeg = android.graphics.BitmapFactory.decodeFile(saved.getPath());
        int grey = centre(jpeg);
        assertTrue(Math.abs(Color.red(grey) - Color.blue(grey)) < 8 && brightness(grey) > 100);
        // A pixel 3 px in from the left edge at mid height lies on the frame, which must be red.
        int frame = jpeg.getPixel(3, jpeg.getHeight() / 2);
        assertTrue(Color.red(frame) > 150 && Color.blue(frame) < 100);
    }

    @Test
    public void backDropsTheModeThenLeaves() {
        Bitmap before = ImageEditingActivity.currentBitmap;
        pick(R.id.bottomListview, 0);
        pick(R.id.hlv_effect_list, 3);
        editor.onBackPressed();
        assertEquals("Edit Photo", title());
        assertNull(((ImageView) editor.findViewById(R.id.iv_ImageView)).getColorFilter());
        assertSame(before, ImageEditingActivity.currentBitmap);
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }
}
