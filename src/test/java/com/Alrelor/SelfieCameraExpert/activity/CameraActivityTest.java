/*
 * Drives the camera screen through Robolectric the way a user reaches it, then checks what each
 * control does to the GL preview view, the activity's public fields and the picture folder. The
 * @Before step grants camera and storage permissions, launches through Start, taps the home
 * screen's start layout, waits out the home screen's delay and builds CameraActivity from the
 * intent the home screen started. Every test then shares controller, camera and view. idle drains
 * the paused main looper, swipe feeds a three-event gesture through the window, and savedFiles
 * reads the folder that TestPictures.reset empties before each test.
 */
package com.Alrelor.SelfieCameraExpert.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.Alrelor.SelfieCameraExpert.R;
import com.Alrelor.SelfieCameraExpert.Start;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.wysaid.view.CameraRecordGLSurfaceView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.FilterItem;
import unnamed.ImageFilters;
import unnamed.ImageProcessor;

/**
 * Native graphics decode real JPEG bounds and bitmap sizes, and the fixed 360x640 dp qualifier
 * keeps view sizes, such as the fit bars, the same on every run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class CameraActivityTest {
    /**
     * Kept so a test can step the lifecycle itself, as the pause and resume checks at the end do.
     */
    private ActivityController<CameraActivity> controller;
    private CameraActivity camera;
    /**
     * The preview view, read through CameraActivity's static getter; its filter config, zoom,
     * focus point, flash and camera facing are what the tests check.
     */
    private CameraRecordGLSurfaceView view;

    /** From the start: permissions granted, Start, the ad dialog's 2 s, then the camera. */
    @Before
    public void openCamera() throws Exception {
        // Emptying the folder first makes savedFiles start at zero and lets the preview open on
        // the default picture.
        TestPictures.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeActivity home = (HomeActivity) Start.launch();
        // The home screen starts the camera only after a delay; advancing 2000 ms lets that run,
        // so getNextStartedActivity on the next line holds the camera intent.
        home.findViewById(R.id.layStart).performClick();
        idle(2000);
        // setup runs create, start and resume with the intent the home screen built, so the camera
        // opens as it would from that screen.
        controller = Robolectric.buildActivity(CameraActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        camera = controller.get();
        view = CameraActivity.getCameraView(camera);
        // Runs tasks posted during setup without moving the clock.
        idle(0);
    }

    /**
     * Advances the paused main looper's clock by millis and runs every task due by then; 0 runs
     * only what is already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Sends down, one move at the midpoint and up, 50 ms apart at y = 300, to the decor view so
     * the touch takes the activity's full dispatch path. swipe(300, 60) moves 240 px left through
     * x = 180; equal ends make a tap at that x.
     */
    private void swipe(float fromX, float toX) {
        View screen = camera.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 300, 0));
        idle(0);
    }

    /**
     * Resource id the shown drawable was inflated from, as its Robolectric shadow records it; this
     * tells cam_click1 from cam_click2 and flash_on from flash_off.
     */
    private int createdFrom(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /**
     * Each of the six icons must carry a SRC_ATOP filter of exactly this colour: white in full
     * screen, black in the framed layout.
     */
    private void assertIconsTinted(int color) {
        for (int id : new int[]{R.id.flash, R.id.img_switch_camera, R.id.random, R.id.fit, R.id.filter, R.id.savedImg}) {
            assertEquals(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP), ((ImageView) camera.findViewById(id)).getColorFilter());
        }
    }

    private List<File> savedFiles() {
        return Arrays.asList(TestPictures.folder().listFiles());
    }

    @Test
    public void opensWithPreviewFilterStripFullScreenAndDefaultPicture() {
        assertTrue(view.isShown());
        // The filter list is one shared instance, so its size and entries can be compared with the
        // strip's adapter.
        assertSame(ImageFilters.getFilters(), ImageFilters.getFilters());
        assertEquals(ImageFilters.getFilters().size(), camera.thumbnailList.getAdapter().getItemCount());
        assertEquals("", ImageFilters.getFilters().get(0).path);
        assertTrue(camera.fullScreen);
        assertEquals(View.INVISIBLE, camera.findViewById(R.id.view1).getVisibility());
        assertEquals(R.drawable.cam_click1, createdFrom(camera.takePicButton));
        assertIconsTinted(Color.WHITE);
        assertEquals(R.drawable.default_picture, createdFrom(camera.savedImagePreview));
    }

    @Test
    public void filterButtonShowsTheStripWhereATapAppliesAndHighlightsAFilter() {
        camera.findViewById(R.id.filter).performClick();
        idle(0);
        assertEquals(View.VISIBLE, camera.thumbnailList.getVisibility());
        // The idle above laid out the shown strip, which is what makes a view holder exist for
        // position 2.
        camera.thumbnailList.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.overlay_img).performClick();
        idle(0);
        assertEquals(ImageFilters.getFilters().get(2).path, view.getFilterConfig());
        ImageView thumb = camera.thumbnailList.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.overlay_img);
        // A white background marks the tapped thumbnail as selected.
        assertEquals(Color.WHITE, ((ColorDrawable) thumb.getBackground()).getColor());
        camera.findViewById(R.id.filter).performClick();
        assertEquals(View.GONE, camera.thumbnailList.getVisibility());
    }

    @Test
    public void swipesSelectTheNextOrPreviousFilterAndRandomOneOfTheList() {
        ArrayList<FilterItem> filters = ImageFilters.getFilters();
        // A leftward swipe moves to the next filter, 0 to 1. Two rightward swipes then go 1 to 0
        // and 0 to the last index, size - 1, so stepping back from the first wraps around.
        swipe(300, 60);
        assertEquals(1, camera.filterIndex);
        assertEquals(filters.get(1).path, view.getFilterConfig());
        swipe(60, 300);
        swipe(60, 300);
        assertEquals(filters.size() - 1, camera.filterIndex);
        assertEquals(filters.get(filters.size() - 1).path, view.getFilterConfig());
        camera.findViewById(R.id.random).performClick();
        // Random may pick any index; only the match between filterIndex and the preview's config
        // is fixed.
        assertEquals(filters.get(camera.filterIndex).path, view.getFilterConfig());
    }

    @Test
    public void fitSwitchesToTheFramedLayoutAndBack() {
        camera.findViewById(R.id.fit).performClick();
        idle(0);
        View top = camera.findViewById(R.id.view1);
        View bottom = camera.findViewById(R.id.view2);
        // Height of each framing bar: half the amount by which the view's height exceeds the drawn
        // height. Both views must match it, with the bottom one ending at the view's bottom.
        int bar = (view.getViewHeight() - view.getDrawHeight()) / 2;
        assertTrue(bar > 0);
        assertEquals(View.VISIBLE, top.getVisibility());
        assertEquals(bar, top.getHeight());
        assertEquals(bar, bottom.getHeight());
        assertEquals(view.getViewHeight(), bottom.getBottom());
        assertEquals(R.drawable.cam_click2, createdFrom(camera.takePicButton));
        assertIconsTinted(Color.BLACK);
        camera.findViewById(R.id.fit).performClick();
        assertTrue(camera.fullScreen);
        assertEquals(View.INVISIBLE, top.getVisibility());
        assertIconsTinted(Color.WHITE);
    }

    @Test
    public void switchFlashZoomAndTapToFocusReachTheCamera() {
        assertFalse(view.isFrontCamera());
        camera.findViewById(R.id.img_switch_camera).performClick();
        assertTrue(view.isFrontCamera());
        camera.flashButton.performClick();
        assertTrue(view.isFlashOn());
        assertEquals(R.drawable.flash_on, createdFrom(camera.flashButton));
        camera.flashButton.performClick();
        assertFalse(view.isFlashOn());
        assertEquals(R.drawable.flash_off, createdFrom(camera.flashButton));
        ((SeekBar) camera.findViewById(R.id.seekBar)).setProgress(50);
        // Progress 50 reaches the preview as a zoom of 0.5.
        assertEquals(0.5f, view.getZoom(), 0.001f);
        // Equal ends make a tap at a quarter of the width and y = 300. The focus point comes back
        // as fractions of the view, (0.25, 300 / height), and filterIndex staying 0 shows the tap
        // was not read as a swipe.
        swipe(view.getWidth() / 4f, view.getWidth() / 4f);
        assertEquals(new PointF(0.25f, 300f / view.getHeight()), view.getFocusPoint());
        assertEquals(0, camera.filterIndex);
    }

    @Test
    public void takePictureSavesAJpegOfThePictureSizeAndShowsIt() {
        camera.takePicButton.performClick();
        assertEquals(1, savedFiles().size());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Bounds-only decoding reads the type and size without allocating pixels.
        BitmapFactory.decodeFile(savedFiles().get(0).getPath(), bounds);
        assertEquals("image/jpeg", bounds.outMimeType);
        assertEquals(2048, bounds.outWidth);
        assertEquals(2048, bounds.outHeight);
        assertEquals(2048, camera.savedImagePreview.getDrawable().getIntrinsicWidth());
        // A second shot adds a second file instead of replacing the first.
        camera.takePicButton.performClick();
        assertEquals(2, savedFiles().size());
    }

    @Test
    public void savedPreviewOpensThePagerOnTheSavedPicturesNewestFirst() throws Exception {
        camera.savedImagePreview.performClick();
        assertNull(shadowOf(camera).getNextStartedActivity());
        assertEquals("No saved pictures yet", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 3; i++) {
            camera.takePicButton.performClick();
            // Spacing the shots keeps their modified times apart, so the newest-first order below
            // is defined.
            Thread.sleep(5);
        }
        List<String> newestFirst = new ArrayList<>();
        for (File file : savedFiles()) {
            newestFirst.add(file.getAbsolutePath());
        }
        // Expected order: by modified time, newest first.
        newestFirst.sort((a, b) -> Long.compare(new File(b).lastModified(), new File(a).lastModified()));
        camera.savedImagePreview.performClick();
        Intent pager = shadowOf(camera).getNextStartedActivity();
        assertEquals(ImageListActivity.class.getName(), pager.getComponent().getClassName());
        // The pager gets the full paths under the ImageList extra, in that order.
        assertEquals(newestFirst, pager.getStringArrayListExtra("ImageList"));
    }

    @Test
    public void backClosesTheStripThenLeavesAndPauseReleasesTheCamera() throws Exception {
        camera.findViewById(R.id.filter).performClick();
        // With the strip open, back only closes the strip and the activity keeps running.
        camera.onBackPressed();
        assertEquals(View.GONE, camera.thumbnailList.getVisibility());
        assertFalse(camera.isFinishing());

        // Pausing must release the camera held by the ImageProcessor singleton; resuming takes it
        // again.
        controller.pause();
        assertFalse(ImageProcessor.getInstance().isCameraOpen());
        // A picture saved elsewhere meanwhile shows on return.
        TestPictures.save("other.jpg", Color.RED, 300, 200, System.currentTimeMillis());
        controller.resume();
        assertTrue(ImageProcessor.getInstance().isCameraOpen());
        // The 300 px wide picture, saved with the current time, is the newest, so the preview
        // reloaded on resume shows it.
        assertEquals(300, camera.savedImagePreview.getDrawable().getIntrinsicWidth());
        // A folder that can't be listed (here a file in its place) counts as no pictures.
        File folder = TestPictures.folder();
        // Replacing the folder with a plain file makes listing it fail on the next resume.
        CreationActivity.deleteRecursive(folder);
        assertTrue(folder.createNewFile());
        controller.pause().resume();
        assertEquals(R.drawable.default_picture, createdFrom(camera.savedImagePreview));

        // With nothing left open, back finishes the activity.
        camera.onBackPressed();
        assertTrue(camera.isFinishing());
    }
}
