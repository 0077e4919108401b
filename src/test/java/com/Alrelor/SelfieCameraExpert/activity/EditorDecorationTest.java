/*
 * Exercises the photo editor's decorating modes on a plain 320x240 grey bitmap, placed in
 * ColorPresets.mainBitmap before the activity is built. Each test opens a mode by its position in
 * the bottom menu through open and acts with synthetic gestures from stroke and touches. It judges
 * the result by rendering a view with draw and counting pixels with count and painted. Committed
 * work is read from ImageEditingActivity.currentBitmap after the looper runs. Positions used: 2
 * magic brush, 4 text, 5 stickers, 6 frames, 10 overlays, 11 brush.
 */
package com.Alrelor.SelfieCameraExpert.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.Alrelor.SelfieCameraExpert.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.time.Duration;

import unnamed.BrushView;
import unnamed.ColorPresets;
import unnamed.StickerView;

/**
 * The editor's text, sticker, frame, overlay, brush and art jobs, on a grey picture handed over
 * as the launchers do.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class EditorDecorationTest {
    /**
     * One flat colour, so any pixel that is neither this grey nor transparent after a commit came
     * from drawing.
     */
    private static final int GREY = 0xFF888888;
    private ImageEditingActivity editor;

    @Before
    public void setUp() {
        Bitmap picture = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        picture.eraseColor(GREY);
        // The editor reads its starting picture from this static, so it must be set before the
        // activity is built.
        ColorPresets.mainBitmap = picture;
        editor = Robolectric.buildActivity(ImageEditingActivity.class).setup().get();
        // Lets layout and posted work finish so views have sizes before the first tap.
        idle(100);
    }

    @Test
    public void textIsStyledInTheDialogAndDonePutsItOnThePicture() {
        open(4);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ShadowInputMethodManager keyboard = shadowOf(editor.inputMethodManager);
        // Opening the text dialog brings up the soft keyboard at once.
        assertTrue(keyboard.isSoftInputVisible());
        EditText input = dialog.findViewById(R.id.edittext);
        input.setText("Hi");

        // Opening the font grid hides the keyboard. The grid holds one entry per font file, and
        // choosing entry 2 swaps the input's typeface.
        dialog.findViewById(R.id.iv_fontstyle).performClick();
        assertFalse(keyboard.isSoftInputVisible());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.lyfontlist).getVisibility());
        GridView fonts = dialog.findViewById(R.id.gvfontlist);
        assertEquals(editor.fontFiles.length, fonts.getCount());
        Typeface plain = input.getTypeface();
        fonts.performItemClick(null, 2, 2);
        assertNotSame(plain, input.getTypeface());

        // Switching to colours hides the font grid, so only one panel shows at a time.
        dialog.findViewById(R.id.iv_color).performClick();
        assertEquals(View.GONE, dialog.findViewById(R.id.lyfontlist).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.lycolorlist).getVisibility());
        GridView colors = dialog.findViewById(R.id.gvcolorlist);
        // The grey ramp ends at white.
        colors.performItemClick(null, colors.getCount() - 1, colors.getCount() - 1);
        assertEquals(Color.WHITE, input.getCurrentTextColor());
        // Entry 0 of the colour grid is pure red.
        colors.performItemClick(null, 0, 0);
        assertEquals(Color.RED, input.getCurrentTextColor());
        dialog.findViewById(R.id.iv_gravity).performClick();
        // One tap on the gravity button leaves the text left-aligned; the mask drops the vertical
        // bits.
        assertEquals(Gravity.LEFT, input.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        // The keyboard button brings the keyboard back and hides the colour panel.
        dialog.findViewById(R.id.iv_keyboard).performClick();
        assertTrue(keyboard.isSoftInputVisible());
        assertEquals(View.GONE, dialog.findViewById(R.id.lycolorlist).getVisibility());

        dialog.findViewById(R.id.iv_done).performClick();
        assertFalse(dialog.isShowing());
        ViewGroup layer = ImageEditingActivity.getStickerContainer(editor);
        idle(100);
        // Done closes the dialog and adds the text to the sticker layer. Rendering the layer must
        // show more than 50 red pixels, red being the colour chosen last.
        assertTrue(count(draw(layer), Color.RED) > 50);

        // An empty text adds nothing.
        open(4);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_done).performClick();
        // Done on empty input closes the dialog without adding a second child.
        assertEquals(1, layer.getChildCount());
    }

    @Test
    public void stickerDialogShowsFourCategoriesAndPutsTheTappedOneOnThePicture() {
        // The grid opens on the 40-sticker category. Clicking c2, c3, c1, then c4 gives 36, 37, 40
        // and 16, so c1 is the opening category and each button swaps the adapter.
        open(5);
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.gridStickerList);
        assertEquals(40, grid.getCount());
        int[] buttons = {R.id.c2, R.id.c3, R.id.c1, R.id.c4};
        int[] counts = {36, 37, 40, 16};
        for (int i = 0; i < 4; i++) {
            dialog.findViewById(buttons[i]).performClick();
            assertEquals(counts[i], grid.getAdapter().getCount());
        }
        grid.performItemClick(null, 3, 3);
        assertFalse(dialog.isShowing());
        ViewGroup layer = ImageEditingActivity.getStickerContainer(editor);
        idle(100);
        // The sticker sits in the middle at its own size.
        int heart4 = BitmapFactory.decodeResource(editor.getResources(), R.drawable.heart4).getPixel(48, 40);
        assertEquals(heart4, draw(layer).getPixel(layer.getWidth() / 2, layer.getHeight() / 2 - 8));

        open(5);
        dialog = ShadowDialog.getLatestDialog();
        // Closing with the back button adds nothing.
        dialog.findViewById(R.id.back_dialog).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, layer.getChildCount());
    }

    @Test
    public void stickerMovesScalesAndTurnsByTouchAndShowsHandlesWhileEdited() {
        open(5);
        ((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridStickerList)).performItemClick(null, 0, 0);
        idle(100);
        ViewGroup layer = ImageEditingActivity.getStickerContainer(editor);
        StickerView sticker = (StickerView) layer.getChildAt(0);
        // A newly placed sticker starts in editing mode.
        assertTrue(sticker.isEditing());
        float x = layer.getWidth() / 2f;
        float y = layer.getHeight() / 2f;

        // A 96 px sticker: one finger moves it 50 px right.
        stroke(sticker, x, y, x + 50, y);
        x += 50;
        // After the move the centre is at x, so the sticker spans x - 48 to x + 48: x - 60 misses
        // and x + 40 hits.
        assertFalse(touches(sticker, x - 60, y));
        assertTrue(touches(sticker, x + 40, y));
        // Its corner handle, moved a quarter turn on and twice as far out: 45 degrees, twice as big.
        stroke(sticker, x + 48, y + 48, x, y + 48 * 1.4142f * 2);
        // The handle starts about 68 px out at 45 degrees and ends about 136 px straight down,
        // giving twice the size and 45 degrees more turn. The 192 px square's corners then point
        // along the axes about 136 px out, so (x + 90, y) is inside. (x + 85, y + 85) lies about
        // 120 px out along the diagonal, past the edge at 96, so it misses.
        assertTrue(touches(sticker, x + 90, y));
        assertFalse(touches(sticker, x + 85, y + 85));

        // A tap on the picture ends editing, a tap on the sticker resumes it, and opening another
        // mode ends it again.
        editor.findViewById(R.id.iv_ImageView).performClick();
        assertFalse(sticker.isEditing());
        touches(sticker, x, y);
        assertTrue(sticker.isEditing());
        open(6);
        assertFalse(sticker.isEditing());
    }

    @Test
    public void frameListPutsTheChosenFrameOverThePictureAndNoneTakesItOff() {
        open(6);
        AdapterView<?> frames = editor.findViewById(R.id.hlv_frame_list);
        // 23 entries; entry 0 removes the frame.
        assertEquals(23, frames.getAdapter().getCount());
        frames.performItemClick(null, 3, 3);
        idle(100);
        ImageView frame = editor.findViewById(R.id.iv_Frame);
        assertNotNull(frame.getDrawable());
        // The chosen cell shows its selection layout, laid out with a non-zero width.
        View selection = frames.getChildAt(3).findViewById(R.id.laySelect);
        assertEquals(View.VISIBLE, selection.getVisibility());
        assertTrue(selection.getWidth() > 0);
        frames.performItemClick(null, 0, 0);
        assertNull(frame.getDrawable());
    }

    @Test
    public void overlayCategoriesOpenTheirListsAndLayTheTappedOverlayOverThePicture() {
        open(10);
        // The category buttons are laid out once the overlay mode opens.
        assertTrue(((ViewGroup) editor.findViewById(R.id.ll_Lens_Flare)).getChildAt(0).getWidth() > 0);
        ImageView overlay = editor.findViewById(R.id.iv_Overlay);
        int[] buttons = {R.id.ll_Lens_Flare, R.id.ll_Light_Leak, R.id.ll_Scratch, R.id.ll_Grunge};
        int[] lists = {R.id.ll_Lens_Flare_Panel, R.id.ll_Light_Leak_Panel, R.id.ll_Scratch_Panel, R.id.ll_Grunge_Panel};
        int[] counts = {12, 15, 14, 15};
        Drawable last = null;
        // Each category button shows its own list with its own count. Entry 1 sets a drawable
        // different from the previous category's, and the close button hides the list and returns
        // to the category row.
        for (int i = 0; i < 4; i++) {
            editor.findViewById(buttons[i]).performClick();
            AdapterView<?> list = editor.findViewById(lists[i]);
            assertTrue(list.isShown());
            assertEquals(counts[i], list.getAdapter().getCount());
            list.performItemClick(null, 1, 1);
            assertNotSame(last, overlay.getDrawable());
            last = overlay.getDrawable();
            editor.findViewById(R.id.layCloseOverlay).performClick();
            assertTrue(editor.findViewById(R.id.ll_overlay).isShown());
            assertFalse(list.isShown());
        }
        // Chosen overlays are drawn at an image alpha of 50 out of 255.
        assertEquals(50, overlay.getImageAlpha());
        editor.findViewById(R.id.ll_None).performClick();
        idle(100);
        // After None the overlay renders fully transparent: every pixel counts as 0.
        assertEquals(overlay.getWidth() * overlay.getHeight(), count(draw(overlay), 0));
    }

    @Test
    public void brushPaintsInItsColourAndSizeErasesClearsAndCommitsOnDoneOnly() {
        open(11);
        BrushView brush = ImageEditingActivity.getBrushView(editor);
        float middle = brush.getWidth() / 2f;
        stroke(brush, 20, 40, brush.getWidth() - 20, 40);
        // The default brush colour is black.
        assertEquals(Color.BLACK, draw(brush).getPixel((int) middle, 40));

        editor.findViewById(R.id.tv_B_Color).performClick();
        ((AdapterView<?>) editor.findViewById(R.id.ll_B_Coler_Panel)).performItemClick(null, 2, 2);
        editor.findViewById(R.id.tv_B_Size).performClick();
        ((AdapterView<?>) editor.findViewById(R.id.ll_B_Size_Panel)).performItemClick(null, 0, 0);
        stroke(brush, 20, 100, brush.getWidth() - 20, 100);
        int red = editor.getResources().getColor(R.color.b_color_3);
        // b_color_3 is colour entry 2. Checking 10 px below the line passes only if size entry 0
        // paints at least that far from the stroke's centre.
        assertEquals(red, draw(brush).getPixel((int) middle, 100 + 10));

        editor.findViewById(R.id.tv_B_Eraser).performClick();
        ((AdapterView<?>) editor.findViewById(R.id.ll_B_Eraser_Panel)).performItemClick(null, 0, 0);
        // A vertical eraser stroke through the middle clears the black line where it crosses,
        // while (40, 40), away from it, stays black.
        stroke(brush, middle, 10, middle, 130);
        assertEquals(0, draw(brush).getPixel((int) middle, 40));
        assertEquals(Color.BLACK, draw(brush).getPixel(40, 40));
        editor.findViewById(R.id.iv_Brush_Clear).performClick();
        // Clear wipes every stroke from the view.
        assertEquals(0, draw(brush).getPixel(40, 40));

        editor.findViewById(R.id.tv_B_Color).performClick();
        stroke(brush, 20, 100, brush.getWidth() - 20, 100);
        // Done copies the strokes onto the picture; 600 ms of looper time lets that finish before
        // currentBitmap is read.
        editor.findViewById(R.id.iv_Done).performClick();
        idle(600);
        assertEquals(red, ImageEditingActivity.currentBitmap.getPixel((int) middle, 100));

        // Close drops the strokes, also from the next brush session.
        open(11);
        stroke(brush, 20, 200, brush.getWidth() - 20, 200);
        editor.findViewById(R.id.iv_Close).performClick();
        open(11);
        // Close dropped the stroke at y = 200, and it does not come back when the brush reopens.
        assertEquals(0, draw(brush).getPixel((int) middle, 200));
    }

    @Test
    public void magicBrushesDrawAlongTheFingerKeepEachOthersShapesClearAndCommit() {
        open(2);
        View layer = editor.findViewById(R.id.fl_Magic_Brush_Container);
        // Magic strokes are drawn into the container layer, which is what gets rendered and
        // counted.
        stroke(editor.magicDrawView, 20, 40, layer.getWidth() - 80, 60);
        int first = painted(draw(layer));
        assertTrue(first > 0);
        ((AdapterView<?>) editor.findViewById(R.id.grid_magic)).performItemClick(null, 5, 5);
        stroke(editor.magicDrawView, 20, 200, layer.getWidth() - 80, 220);
        // With brush 5 chosen, a second stroke adds more than 500 painted pixels, so the first
        // shape stays.
        assertTrue(painted(draw(layer)) > first + 500);

        editor.findViewById(R.id.clear_magic).performClick();
        // Clear leaves the layer fully transparent.
        assertEquals(0, painted(draw(layer)));
        stroke(editor.magicDrawView, 20, 40, layer.getWidth() - 80, 60);
        editor.findViewById(R.id.iv_Done).performClick();
        idle(600);
        // After Done the committed picture has more than 500 pixels that are neither transparent
        // nor plain grey.
        assertTrue(painted(ImageEditingActivity.currentBitmap) - count(ImageEditingActivity.currentBitmap, GREY) > 500);
    }

    /** Opens mode N through the bottom menu, as a tap on its item does. */
    private void open(int mode) {
        ((AdapterView<?>) editor.findViewById(R.id.bottomListview)).performItemClick(null, mode, mode);
        // Waits until the opened mode's panels are laid out, which later reads of getWidth need.
        idle(100);
    }

    /**
     * Reports whether the view took the down event; the up that follows ends the gesture.
     */
    private static boolean touches(View view, float x, float y) {
        boolean taken = view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, x, y));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, x, y));
        return taken;
    }

    /** One finger from (x1, y1) to (x2, y2) in ten steps. */
    private static void stroke(View view, float x1, float y1, float x2, float y2) {
        // Moves land on tenths of the path, with odd steps 1 px lower. Step 10 lands exactly on
        // (x2, y2) since 10 % 2 is 0.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, x1, y1));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10 + i % 2));
        }
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, x2, y2));
        // Lets the drawing work posted by the gesture run.
        idle(50);
    }

    private static MotionEvent event(int action, float x, float y) {
        // Single-pointer event stamped now, with down time and event time equal.
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    private static Bitmap draw(View view) {
        // A fresh ARGB bitmap is all zeros, so pixels the view leaves untouched read as 0, which
        // painted relies on.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Pixels of that colour; for Color.RED, pixels close to red. */
    private static int count(Bitmap bitmap, int colour) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int p = bitmap.getPixel(x, y);
                // Red uses a band, red above 200 with green and blue below 60, so edge pixels of
                // drawn text still count; other colours must match exactly.
                if (colour == Color.RED ? Color.red(p) > 200 && Color.green(p) < 60 && Color.blue(p) < 60 : p == colour) {
                    n++;
                }
            }
        }
        return n;
    }

    private static int painted(Bitmap bitmap) {
        // Count of pixels whose value is not 0, that is, not fully transparent black.
        return bitmap.getWidth() * bitmap.getHeight() - count(bitmap, 0);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
