/*
 * Runs a filtered camera preview on a CameraRecordGLSurfaceView, with a list of filter thumbnails
 * and controls for capture, zoom, flash, switching cameras, picking a random filter and toggling
 * full screen. onCreate finds every view, creates the filter adapter and hands this activity to
 * one listener object per control. Those listeners reach back through the public fields and the
 * static accessors, so filterIndex, currentPath, fullScreen and savedPaths are shared state.
 * applyLayoutMode needs the views and filterAdapter to exist first, and it runs again whenever
 * fullScreen changes. onResume rebuilds savedPaths and shows the newest picture, while onPause
 * stops the camera and releases it on the render thread.
 */
package com.Alrelor.SelfieCameraExpert.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.Alrelor.SelfieCameraExpert.R;
import com.Alrelor.SelfieCameraExpert.util.MyCustomLayoutManager;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

import org.wysaid.view.CameraRecordGLSurfaceView;

import unnamed.CameraReleaseTask;
import unnamed.CameraStateCallback;
import unnamed.CameraInterstitialListener;
import unnamed.CameraTouchListener;
import unnamed.FilterAdapter;
import unnamed.FilterButtonClickListener;
import unnamed.FilterItem;
import unnamed.FilterListener;
import unnamed.FilterRunnable;
import unnamed.FitClickListener;
import unnamed.FlashClickListener;
import unnamed.ImageFilters;
import unnamed.ImageProcessor;
import unnamed.RandomClickListener;
import unnamed.SavedImageClickListener;
import unnamed.SwipeTouchListener;
import unnamed.SwitchCameraClickListener;
import unnamed.TakePicClickListener;
import unnamed.ZoomSeekBarListener;

public class CameraActivity extends AppCompatActivity implements FilterListener {

    public AlertDialog dialog;

    private CameraRecordGLSurfaceView cameraView;
    public RecyclerView thumbnailList;

    public ImageView savedImagePreview;
    private ImageView switchCameraButton;
    public ImageView takePicButton;
    private ImageView savedImage;
    public ImageView flashButton;
    private ImageView randomButton;
    private ImageView fitButton;
    private ImageView filterButton;

    private View topOverlay;
    private View bottomOverlay;
    private View swipeView;
    private LinearLayout clickLayout;

    private InterstitialAd interstitialAd;
    private MyCustomLayoutManager layoutManager;
    public FilterAdapter filterAdapter;
    /**
     * Absolute paths of the saved pictures, newest first. loadSavedImages clears and refills it,
     * so index 0 is always the picture shown in the preview thumbnail.
     */
    public ArrayList<String> savedPaths = new ArrayList<>();

    /**
     * Position of the selected filter in ImageFilters.getFilters(). onFilterSelected keeps it,
     * currentPath and the adapter highlight in step.
     */
    public int filterIndex = 0;
    /**
     * Filter config string last applied to the camera view. It is written by onFilterSelected and
     * by setCurrentPath.
     */
    private String currentPath;
    /**
     * True draws the preview over the whole view with white icons, and false fits it between two
     * bars with black icons. It starts true, and applyLayoutMode reads it each time it runs.
     */
    public boolean fullScreen = true;

    // Accessors used by the listener classes
    public static String setCurrentPath(CameraActivity activity, String path) {
        // Returns the stored path so the caller can use the assignment as an expression.
        activity.currentPath = path;
        return path;
    }

    public static CameraRecordGLSurfaceView getCameraView(CameraActivity activity) {
        return activity.cameraView;
    }

    public static String getCurrentPath(CameraActivity activity) {
        return activity.currentPath;
    }

    public static void postFilter(CameraActivity activity, String config) {
        // View.post queues the FilterRunnable on the UI thread's message queue, so it runs after
        // the current callback returns rather than at once.
        activity.cameraView.post(new FilterRunnable(activity, config));
    }

    public static int countSavedImages(CameraActivity activity) {
        // Also rebuilds savedPaths as a side effect, so a caller that reads savedPaths afterwards
        // sees the fresh list.
        return activity.loadSavedImages();
    }

    public static InterstitialAd getInterstitialAd(CameraActivity activity) {
        return activity.interstitialAd;
    }

    public static void refreshLayoutMode(CameraActivity activity) {
        activity.applyLayoutMode();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);

        // Load interstitial ad
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_fb));
        interstitialAd.setAdListener(new CameraInterstitialListener(this));
        interstitialAd.loadAd();

        swipeView   = findViewById(R.id.swipeView);
        thumbnailList = findViewById(R.id.recyclerView);

        layoutManager = new MyCustomLayoutManager(getApplicationContext());
        thumbnailList.setLayoutManager(layoutManager);


        // The adapter has to exist before applyLayoutMode runs below, because that method sets the
        // adapter's highlight mode.
        filterAdapter = new FilterAdapter(this, ImageFilters.getFilters());
        thumbnailList.setAdapter(filterAdapter);

        clickLayout = findViewById(R.id.clickLayout);
        savedImagePreview = findViewById(R.id.savedImgPreview);
        savedImage = findViewById(R.id.savedImg);
        filterButton = findViewById(R.id.filter);
        takePicButton = findViewById(R.id.takePicBtn);
        fitButton = findViewById(R.id.fit);
        randomButton = findViewById(R.id.random);
        switchCameraButton = findViewById(R.id.img_switch_camera);
        flashButton = findViewById(R.id.flash);

        topOverlay      = findViewById(R.id.view1);
        bottomOverlay   = findViewById(R.id.view2);
        cameraView = findViewById(R.id.myGLSurfaceView);
        cameraView.presetCameraForward(false);
        SeekBar zoomSeekBar = findViewById(R.id.seekBar);

        swipeView.setOnTouchListener(new SwipeTouchListener(this, getApplicationContext()));
        takePicButton.setOnClickListener(new TakePicClickListener(this));
        zoomSeekBar.setOnSeekBarChangeListener(new ZoomSeekBarListener(this));
        switchCameraButton.setOnClickListener(new SwitchCameraClickListener(this));
        savedImagePreview.setOnClickListener(new SavedImageClickListener(this));
        flashButton.setOnClickListener(new FlashClickListener(this));
        randomButton.setOnClickListener(new RandomClickListener(this));
        cameraView.presetRecordingSize(480,640);

        ImageProcessor.getInstance().setPictureSize(2048, 2048, true);

        // The surface is kept out of the top z-order but marked as a media overlay. It then sits
        // above other media surfaces yet below the window, so the bars and buttons in the layout
        // draw over the preview.
        cameraView.setZOrderOnTop(false);
        cameraView.setZOrderMediaOverlay(true);

        // Sets the starting full-screen look, using views that have all been found above.
        applyLayoutMode();

        cameraView.setReadyCallback(new CameraStateCallback(this));

        filterButton.setOnClickListener(new FilterButtonClickListener(this));
        fitButton.setOnClickListener(new FitClickListener(this));
        cameraView.setOnTouchListener(new CameraTouchListener(this));
    }

    @Override
    public final void onFilterSelected(int index) {
        // The index is used to look up the filter's config path. That path is applied to the
        // camera, remembered in currentPath, and the same index is highlighted in the adapter.
        filterIndex = index;
        String path = ImageFilters.getFilters().get(filterIndex).path;
        cameraView.setFilterWithConfig(path);
        currentPath = path;
        filterAdapter.setSelectedIndex(filterIndex);
    }

    public static int pickRandomIndex(ArrayList<FilterItem> list) {
        // Uniform over 0 to size minus one, so a list of 10 filters gives 0 to 9. An empty list
        // makes nextInt throw IllegalArgumentException.
        return new Random().nextInt(list.size());
    }

    /**
     * Lists the files in the app-named folder on external storage into savedPaths and returns how
     * many there are. A missing folder, or one that can't be listed, gives 0.
     */
    private int loadSavedImages() {
        // Clearing first stops repeated calls, one per onResume, from piling up duplicate paths.
        savedPaths.clear();
        // The folder is the external storage root joined with the app_name string, so changing
        // that resource changes where pictures are looked for.
        String path = Environment.getExternalStorageDirectory().toString() + File.separator + getResources().getString(R.string.app_name);
        File folder = new File(path);
        if (folder.exists()) {
            File[] files = folder.listFiles();
            // A folder that can't be listed gives null, which counts as no pictures.
            if (files == null) files = new File[0];
            // listFiles has no defined order: oldest first, so the reverse below puts the newest
            // picture at the head.
            Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
            if (files.length > 0)
                for (File file : files) {
                    savedPaths.add(file.getAbsolutePath());
                }
        }

        if (savedPaths.size() > 0) {
            // Example: files modified at times 100, 300 and 200 sort to 100, 200, 300 and reverse
            // to 300, 200, 100, so savedPaths.get(0) is the newest picture.
            Collections.reverse(savedPaths);
        }

        return savedPaths.size();
    }

    private void applyLayoutMode() {
        // Sets whether the view fills its whole area. The else branch then reads the draw height
        // that results.
        cameraView.setFitFullView(fullScreen);

        if (fullScreen) {
            topOverlay.setVisibility(View.INVISIBLE);
            bottomOverlay.setVisibility(View.INVISIBLE);
            filterAdapter.setHighlightMode(0);
            takePicButton.setImageResource(R.drawable.cam_click1);
            flashButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.white));
            switchCameraButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.white));
            randomButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.white));
            fitButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.white));
            filterButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.white));
            savedImage.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.white));
        } else {
            // Each bar gets half of the unused height: a 1920 px view drawing 1440 px gives a 240
            // px bar at the top and another at the bottom.
            int barHeight = (cameraView.getViewHeight() - cameraView.getDrawHeight()) / 2;

            RelativeLayout.LayoutParams topParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, barHeight);
            topOverlay.setLayoutParams(topParam);

            RelativeLayout.LayoutParams bottomParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, barHeight);
            // The top bar has no rule, so it stays at the parent's top. The bottom bar and
            // clickLayout are pinned to the bottom, and clickLayout takes the bar's height so the
            // controls sit inside it.
            bottomParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            bottomOverlay.setLayoutParams(bottomParam);

            RelativeLayout.LayoutParams clickLayoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, barHeight);
            clickLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            clickLayout.setLayoutParams(clickLayoutParam);

            topOverlay.setVisibility(View.VISIBLE);
            bottomOverlay.setVisibility(View.VISIBLE);
            filterAdapter.setHighlightMode(1);
            takePicButton.setImageResource(R.drawable.cam_click2);
            flashButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.black));
            switchCameraButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.black));
            randomButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.black));
            fitButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.black));
            filterButton.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.black));
            savedImage.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.black));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is stopped first, then the preview, then the release task is queued, and only
        // after that is the GL view paused.
        ImageProcessor.getInstance().stopCamera();
        cameraView.stopPreview();
        // queueEvent runs the release task on the view's render thread instead of the UI thread.
        cameraView.queueEvent(new CameraReleaseTask(cameraView, null));
        cameraView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The list is reloaded on every resume, so pictures saved while this screen was paused
        // show up in the thumbnail.
        int count = loadSavedImages();
        if (count != 0)
            savedImagePreview.setImageURI(Uri.parse(savedPaths.get(0)));
        else
            savedImagePreview.setImageResource(R.drawable.default_picture);

        cameraView.resumePreview();
        cameraView.onResume();
    }

    @Override
    public void onBackPressed() {
        // A back press while the filter list is showing only hides the list. The next back press
        // leaves the activity.
        if(thumbnailList.getVisibility() == View.VISIBLE)
            thumbnailList.setVisibility(View.GONE);
        else
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The ad is destroyed before super.onDestroy. The null check covers an onCreate that
        // stopped before the ad was created.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
