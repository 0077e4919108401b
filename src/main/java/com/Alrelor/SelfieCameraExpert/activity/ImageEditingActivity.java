/*
 * Runs the photo editor screen, keeping the image being edited in the static currentBitmap and
 * switching one shared preview area between twelve editing modes numbered in the order of the
 * bottom menu. switchMode opens a mode by showing its panel and, in most modes, swapping Back and
 * Save for Close and Done; showEditMenu commits by capturing the preview container into
 * currentBitmap. cancelEditing and restoreCropMode return to the menu and show currentBitmap again
 * without capturing, which is how edits are dropped. Listener classes from another package reach
 * the private views and state through public static getters and setters, most of which take the
 * activity as their first argument. Color filters, sharpening, cropping, transparent trimming and
 * view capture use the Android graphics and RenderScript APIs, and the art brush draws from four
 * static decoration bitmaps that are decoded, scaled and rotated through a shared static matrix.
 */
package com.Alrelor.SelfieCameraExpert.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicConvolve3x3;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.Alrelor.SelfieCameraExpert.R;
import com.Alrelor.SelfieCameraExpert.touchview.PorterShapeImageView;
import com.Alrelor.SelfieCameraExpert.touchview.TouchImageView;
import com.Alrelor.SelfieCameraExpert.util.HorizontalListView;
import com.Alrelor.SelfieCameraExpert.util.Vignette;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.isseiaoki.simplecropview.CropImageView;

import java.util.ArrayList;
import java.util.Random;

import unnamed.ImageLoaderCallback;
import unnamed.SharpenSeekListener;
import unnamed.MagicItemClickListener;
import unnamed.FrameItemClickListener;
import unnamed.TextItemClickListener;
import unnamed.ScratchItemClickListener;
import unnamed.LightLeakItemClickListener;
import unnamed.LensItemClickListener;
import unnamed.BrushStyleClickListener;
import unnamed.BrushColorClickListener;
import unnamed.BrushSizeClickListener;
import unnamed.DelayedSaveRunnable;
import unnamed.BrushEraserClickListener;
import unnamed.EffectItemClickListener;
import unnamed.FontItemClickListener;
import unnamed.TextColorClickListener;
import unnamed.KeyboardButtonListener;
import unnamed.FontStyleButtonListener;
import unnamed.ColorButtonListener;
import unnamed.GravityButtonListener;
import unnamed.DoneTextListener;
import unnamed.StickerDialogBackListener;
import unnamed.CompareTouchListener;
import unnamed.StickerCategoryListener1;
import unnamed.StickerCategoryListener2;
import unnamed.StickerCategoryListener3;
import unnamed.StickerCategoryListener4;
import unnamed.StickerItemClickListener;
import unnamed.PanelHiderImpl;
import unnamed.AdListenerFb;
import unnamed.InterstitialListener;
import unnamed.BrightnessSeekListener;
import unnamed.ContrastSeekListener;
import unnamed.SaturationSeekListener;
import unnamed.TemperatureSeekListener;
import unnamed.BlurSeekListener;
import unnamed.GlowSeekListener;
import unnamed.SaveImageTask;
import unnamed.CropShape;
import unnamed.RotateDirection;
import unnamed.CropFitMode;
import unnamed.BottomMenuAdapter;
import unnamed.BrushColorAdapter;
import unnamed.ImageSizeAdapter;
import unnamed.BrushStyleAdapter;
import unnamed.ColorAdapter;
import unnamed.EffectAdapter;
import unnamed.SizeAdapter;
import unnamed.FontAdapter;
import unnamed.FrameAdapter;
import unnamed.MagicAdapter;
import unnamed.ImageFilters;
import unnamed.OverlayAdapter;
import unnamed.StickerAdapter;
import unnamed.LabeledValue;
import unnamed.EffectItem;
import unnamed.ColorStop;
import unnamed.FilterSelectable;
import unnamed.PanelHider;
import unnamed.LensSelectable;
import unnamed.NoopTouchListener;
import unnamed.ColorPresets;
import unnamed.MagicDrawView;
import unnamed.BrushView;

/**
 * Acts as the click listener for most buttons and as the seek bar listener for the two vignette
 * bars; every other seek bar and list gets its own listener object built with this activity. Many
 * members are static (currentBitmap, the magic brush container, the decoration bitmaps, the
 * rotation matrix), so they outlive one instance, and the static methods that touch them need
 * onCreate to have run first.
 */
public class ImageEditingActivity extends AppCompatActivity implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {
    /**
     * The committed image that every mode starts from. onCreate takes it from
     * ColorPresets.mainBitmap; showEditMenu replaces it with a capture of the preview container,
     * and the crop Done branch replaces it with the cropped bitmap, which is null when the crop
     * view had no image. cancelEditing and restoreCropMode show it again unchanged.
     */
    public static Bitmap currentBitmap;

    /**
     * Holds the current MagicDrawView for art mode. It is static and only assigned in onCreate, so
     * switchMode, selectMagicType, loadMagicImages and captureMagicBitmap need onCreate to have
     * run first.
     */
    private static FrameLayout magicBrushContainer;
    /**
     * The four decoration bitmaps of the chosen art set, filled by loadMagicImages and by the art
     * case of switchMode at 70, 45, 60 and 40 pixels square and then rotated through
     * rotationMatrix. Being public and static, they keep the last set decoded across activity
     * instances.
     */
    public static Bitmap decoration1;
    public static Bitmap decoration2;
    /**
     * viewCanvas and viewBitmap are only written by drawViewToBitmap; each call replaces both with
     * a new bitmap of the view's size and a canvas over it.
     */
    private static Canvas viewCanvas;
    private static Bitmap viewBitmap;
    public static Bitmap decoration3;
    public static Bitmap decoration4;
    /**
     * The art set last chosen through selectMagicType, 0 until then. The clear_magic button
     * reloads this set; entering art mode through switchMode does not change it.
     */
    private static int magicType = 0;
    /**
     * Shared by every decoration load. Only postRotate is applied to it and it is never reset, so
     * rotations pile up from one load to the next and each new set starts from whatever total
     * angle the earlier loads left.
     */
    private static Matrix rotationMatrix = new Matrix();
    /**
     * The index last drawn by pickRandomIndex, 0 to 12. Besides choosing an entry of angles, its
     * raw value is also passed to postRotate as a number of degrees.
     */
    private static int randomIndex;
    /**
     * Flat picture of the magic container taken before its draw view is replaced, shown in
     * magicImage so the earlier drawing stays on screen under the new view.
     */
    private static Bitmap magicSnapshot;

    /**
     * Degree values for rotating decorations, looked up with indexes from pickRandomIndex, which
     * returns 0 to 12.
     */
    private static Integer[] angles = {0, 30, 60, 90, 150, 180, 210, 240, 270, 300, 330, 360, 150, 180, 200};

    public AlertDialog alertDialog;
    private CropImageView cropView;
    private TextView titleText;
    private ImageView backButton;
    private ImageView saveButton;
    private LinearLayout footerPanel;
    private ImageView compareButton;
    private LinearLayout listPanel;
    private ImageView compareImage;
    private HorizontalListView effectList;
    private EffectAdapter effectAdapter;
    private ArrayList<EffectItem> effectThumbs;
    private LinearLayout cropPanel;
    private LinearLayout adjustPanel;
    private LinearLayout brushPanel;
    private LinearLayout overlayPanel;
    private LinearLayout hdrPanel;
    private LinearLayout blurPanel;
    private LinearLayout vignettePanel;
    private LinearLayout adjustListPanel;
    private LinearLayout brightSeekPanel;
    private LinearLayout contrastSeekPanel;
    private LinearLayout saturationSeekPanel;
    private LinearLayout temperatureSeekPanel;
    private LinearLayout brightButton;
    private LinearLayout contrastButton;
    private LinearLayout saturationButton;
    private LinearLayout temperatureButton;
    private SeekBar brightSeek;
    private SeekBar contrastSeek;
    private SeekBar saturationSeek;
    private SeekBar temperatureSeek;
    private LinearLayout brushListPanel;
    private LinearLayout overlayListPanel;
    private LinearLayout blurListPanel;
    private LinearLayout hdrListPanel;
    private LinearLayout seekGlowPanel;
    private LinearLayout seekEdgePanel;
    private ImageView noBlurButton;
    private LinearLayout overlayLayout;
    private LinearLayout closeOverlayLayout;
    private ArrayList<EffectItem> overlayItems;
    private OverlayAdapter thumbAdapter;
    private ImageView frameImage;
    private ImageView overlayImage;

    private HorizontalListView lensFlareList;
    private HorizontalListView lightLeakList;
    private HorizontalListView scratchList;
    private HorizontalListView grungeList;
    private LinearLayout lensFlareButton;
    private LinearLayout lightLeakButton;
    private LinearLayout scratchButton;
    private LinearLayout grungeButton;
    private LinearLayout noneButton;
    private ArrayList<EffectItem> frameItems;
    private HorizontalListView frameList;
    private FrameAdapter frameAdapter;
    private SeekBar blurSeek;
    private SeekBar glowSeek;
    private LinearLayout glowButton;
    private LinearLayout sharpenButton;
    private SeekBar sharpenSeek;
    private ArrayList<Integer> brushStyles;
    private HorizontalListView brushStyleList;
    private BrushStyleAdapter brushStyleAdapter;
    private ArrayList<Integer> brushColors;
    private HorizontalListView brushColorList;
    private BrushColorAdapter brushColorAdapter;
    private ArrayList<Integer> brushSizeDrawables;
    private ImageSizeAdapter brushSizeAdapter;
    private SizeAdapter brushEraserAdapter;
    private HorizontalListView brushEraserList;
    private HorizontalListView brushSizeList;
    private FrameLayout blurContainer;
    private ImageView blurImage;
    private FrameLayout blurShapeContainer1;
    private FrameLayout blurShapeContainer2;
    private FrameLayout blurShapeContainer3;
    private FrameLayout blurShapeContainer4;
    private FrameLayout blurShapeContainer5;
    private FrameLayout stickerContainer;
    private FrameLayout mainImageContainer;
    private PorterShapeImageView blurShape1;
    private PorterShapeImageView blurShape2;
    private PorterShapeImageView blurShape3;
    private PorterShapeImageView blurShape4;
    private PorterShapeImageView blurShape5;
    private LinearLayout blurShapeButton1;
    private LinearLayout blurShapeButton2;
    private LinearLayout blurShapeButton3;
    private LinearLayout blurShapeButton4;
    private LinearLayout blurShapeButton5;
    /**
     * Strength passed to ImageFilters.blur when blur mode opens; starts at 15 and is changed only
     * through setBlurAmount.
     */
    private int blurAmount = 15;
    private Bitmap vignetteBitmap;
    private FrameLayout imageContainer;
    private Vignette vignetteView;
    private SeekBar vignetteSeek1;
    private SeekBar vignetteSeek2;
    private RelativeLayout cropRotationLayout;
    private LinearLayout fontListPanel;
    private LinearLayout colorListPanel;
    private GridView fontGrid;
    private GridView colorGrid;
    private ImageView keyboardButton;
    private ImageView fontStyleButton;
    private ImageView colorButton;
    private ImageView gravityButton;
    private TextView brushStyleLabel;
    private TextView brushColorLabel;
    private TextView brushSizeLabel;
    private TextView brushEraserLabel;
    private ImageView brushClearButton;
    private ImageView leftButton;
    private ImageView rightButton;
    private ImageView doneButtonMain;
    private ImageView closeButton;
    private LinearLayout magicPanel;
    private ImageView magicImage;
    /**
     * Thumbnails for the art list in adapter order; loadMagicImages handles types 0 to 7, one per
     * entry here.
     */
    private ArrayList<Integer> magicIds;
    private HorizontalListView magicList;
    private MagicAdapter magicAdapter;
    /**
     * Random non-negative seed made in selectMagicType and appended to history; the art case of
     * switchMode appends the current value without drawing a new one.
     */
    private int magicSeed;
    private ImageView clearMagicButton;
    /**
     * Seeds recorded each time the magic drawing is flattened, in order; this class only appends
     * to it.
     */
    private ArrayList<Integer> history = new ArrayList<>();
    public TouchImageView mainImage;
    private BrushView brushView;
    private RelativeLayout mainLayout;
    private ArrayList<Integer> stickerIds;
    private int selectedIndex = -1;
    private int stickerPosition;
    private LensSelectable activeLens;
    private EditText textInput;
    private Typeface fontTypeface;
    private ImageView doneButton;
    private StickerAdapter stickerAdapter;
    private ArrayList<View> stickerViews = new ArrayList<>();
    /**
     * Set when blur mode opens so that showEditMenu captures blurContainer, which holds the
     * blurred image and the shape views, instead of mainImageContainer, which blur mode hides.
     * showEditMenu and cancelEditing set it back to false.
     */
    private boolean blurPending = false;
    /**
     * hide() is called before almost every panel change and on taps on the image area.
     */
    private PanelHider panelHider = new PanelHiderImpl(this);
    private FilterSelectable currentFilter;
    /**
     * The activity itself; the sticker loaders use it to look up resources and the package name.
     */
    public Activity host = this;
    /**
     * A 4x5 color matrix in row order, starting as the identity: indexes 0, 6, 12 and 18 scale
     * red, green, blue and alpha, and 4, 9 and 14 add offsets to red, green and blue.
     * applyBrightness writes the offsets and applyContrast the scales into this one array, so each
     * filter built from it keeps the other's last setting.
     */
    public float[] colorMatrix = new float[]{1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
    /**
     * 3x3 kernel in row order for sharpenBitmap, which rewrites the centre and the four side taps
     * (indexes 1, 3, 4, 5 and 7) on each call; the corners stay 0.
     */
    private float[] convolveKernel = new float[]{0.0F, -3.0F, 0.0F, -3.0F, 15.0F, -3.0F, 0.0F, -3.0F, 0.0F};
    /**
     * Font file names handed to FontAdapter for the text dialog's font grid, in grid order, 20
     * entries.
     */
    public String[] fontFiles = new String[]{"font1.ttf", "font2.ttf", "font3.ttf", "font4.TTF", "font5.ttf", "font6.TTF", "font7.ttf", "font8.ttf", "font9.ttf", "font10.TTF", "font11.ttf", "font12.ttf", "font14.TTF", "font16.TTF", "font17.ttf", "font18.ttf", "font19.ttf", "font20.ttf", "font11.ttf", "font12.ttf"};
    private int pendingIndex = 0;
    public InputMethodManager inputMethodManager;
    /**
     * Created in onCreate so that the many calls to setDrawingState made before art mode first
     * opens have an object to act on. It is replaced by a new instance whenever the art layer is
     * reset, and only the instance currently added to magicBrushContainer is on screen.
     */
    public MagicDrawView magicDrawView;
    private AdView bannerAd;
    private InterstitialAd interstitialAd;
    private HorizontalListView bottomList;

    /**
     * The activity argument is not used; the result is the same as captureViewBitmap on the view.
     */
    public static Bitmap captureView(ImageEditingActivity activity, View view) {
        return captureViewBitmap(view);
    }

    /**
     * These small static setters, like the getters further down, give listener classes in other
     * packages access to private fields; each setter returns the value it stored.
     */
    public static Typeface setFontTypeface(ImageEditingActivity activity, Typeface typeface) {
        activity.fontTypeface = typeface;
        return typeface;
    }

    public static StickerAdapter setStickerAdapter(ImageEditingActivity activity, StickerAdapter adapter) {
        activity.stickerAdapter = adapter;
        return adapter;
    }

    public static LensSelectable setActiveLens(ImageEditingActivity activity, LensSelectable lens) {
        activity.activeLens = lens;
        return lens;
    }

    /**
     * Commits the current mode and returns to the main menu: the preview is captured into
     * currentBitmap and shown in mainImage and compareImage, then the list panel, the mode panels
     * other than crop, the brush layer and the magic draw view are put away. The capture comes
     * before the effect is cleared and the brush layer removed, so the snapshot still contains
     * both.
     */
    public static void showEditMenu(ImageEditingActivity activity) {
        activity.magicDrawView.setDrawingState("false");
        activity.panelHider.hide();
        // The sticker layer is hidden during the capture and shown again right after it, which
        // keeps it out of the snapshot.
        activity.stickerContainer.setVisibility(View.GONE);
        // Blur mode hides mainImageContainer and shows blurContainer instead, so the capture has
        // to come from whichever of the two holds the result, and the flag is cleared once used.
        if (activity.blurPending) {
            currentBitmap = captureViewBitmap(activity.blurContainer);
            activity.blurPending = false;
        } else {
            currentBitmap = captureViewBitmap(activity.mainImageContainer);
        }

        activity.imageContainer.invalidate();
        activity.mainImage.setImageBitmap(currentBitmap);
        activity.stickerContainer.setVisibility(View.VISIBLE);
        activity.mainImage.setVisibility(View.VISIBLE);
        activity.vignetteView.setVisibility(View.GONE);
        activity.compareImage.setImageBitmap(currentBitmap);
        activity.compareImage.setVisibility(View.GONE);
        // The snapshot already shows the effect, so the effect on mainImage is cleared rather than
        // applied a second time on top of it.
        ImageFilters.clearEffect(activity.mainImage);
        activity.titleText.setText("Edit Photo");
        activity.frameImage.setVisibility(View.VISIBLE);
        activity.overlayImage.setVisibility(View.VISIBLE);
        activity.footerPanel.setVisibility(View.VISIBLE);
        activity.listPanel.setVisibility(View.GONE);
        activity.effectList.setVisibility(View.GONE);
        activity.frameList.setVisibility(View.GONE);
        activity.adjustPanel.setVisibility(View.GONE);
        activity.brushPanel.setVisibility(View.GONE);
        activity.overlayPanel.setVisibility(View.GONE);
        activity.hdrPanel.setVisibility(View.GONE);
        activity.blurPanel.setVisibility(View.GONE);
        activity.vignettePanel.setVisibility(View.GONE);
        // brushView is added to mainImageContainer in brush mode; it is removed from both
        // containers here, and removing a view that is not a child has no effect.
        activity.imageContainer.removeView(activity.brushView);
        activity.blurContainer.setVisibility(View.GONE);
        activity.compareButton.setVisibility(View.GONE);
        activity.clearMagicButton.setVisibility(View.GONE);
        activity.magicPanel.setVisibility(View.GONE);
        // mainImageContainer is made visible again because blur mode hides it.
        activity.mainImageContainer.setVisibility(View.VISIBLE);
        activity.backButton.setVisibility(View.VISIBLE);
        activity.saveButton.setVisibility(View.VISIBLE);
        activity.closeButton.setVisibility(View.INVISIBLE);
        activity.doneButtonMain.setVisibility(View.INVISIBLE);
        activity.brushClearButton.setVisibility(View.INVISIBLE);
        activity.mainImageContainer.removeView(activity.brushView);
        magicBrushContainer.removeView(activity.magicDrawView);
        // Restores full vignette alpha, which the non-crop Done branch in onClick sets to 0 before
        // posting DelayedSaveRunnable.
        activity.vignetteView.setVignetteAlpha(255.0F);
    }

    /**
     * Replaces mainImage's color filter with one from ColorMatrix.setSaturation: 0 gives greyscale
     * and 1 leaves the colors as they are. The filter does not use colorMatrix, so it takes the
     * place of any brightness or contrast filter on mainImage rather than combining with it.
     */
    public static void applySaturation(ImageEditingActivity activity, float saturation) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        activity.mainImage.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    /**
     * Opens one editing mode; the numbers follow the bottom menu built in onCreate: 0 Effect, 1
     * Crop, 2 Art, 3 Adjust, 4 Text, 5 Sticker, 6 Frame, 7 Blur, 8 HDR, 9 Vignette, 10 Overlay, 11
     * Brush, and any other number does nothing. Except for Art, each case stops and detaches the
     * magic draw view and calls panelHider.hide(). Most cases hide Back and Save and show Close
     * and Done; Frame and Overlay keep Back, and Text and Sticker change neither.
     */
    public static void switchMode(ImageEditingActivity activity, int mode) {
        switch (mode) {
            default:
                return;
            case 11:
                activity.stickerContainer.setVisibility(View.GONE);
                activity.magicDrawView.setDrawingState("false");
                magicBrushContainer.removeView(activity.magicDrawView);
                activity.panelHider.hide();
                // The layer keeps its strokes while detached, so Close would not drop them.
                if (activity.brushView.canvas != null) activity.brushView.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                // Adding a view that already has a parent throws, so brushView has to be detached
                // when brush mode opens; showEditMenu and cancelEditing, the ways out of brush
                // mode, remove it.
                activity.mainImageContainer.addView(activity.brushView);
                activity.brushPanel.setVisibility(View.VISIBLE);
                activity.showPanelTitle("Brush");
                activity.brushClearButton.setVisibility(View.VISIBLE);
                activity.backButton.setVisibility(View.INVISIBLE);
                activity.saveButton.setVisibility(View.INVISIBLE);
                activity.closeButton.setVisibility(View.VISIBLE);
                activity.doneButtonMain.setVisibility(View.VISIBLE);
                return;
            case 10:
                // Overlay mode leaves Close and Done hidden and Back visible, so leaving it goes
                // through onBackPressed, which checks overlayPanel directly for this reason.
                activity.overlayImage.setVisibility(View.VISIBLE);
                activity.frameImage.setVisibility(View.VISIBLE);
                activity.magicDrawView.setDrawingState("false");
                magicBrushContainer.removeView(activity.magicDrawView);
                activity.panelHider.hide();
                activity.showPanelTitle("Overlay");
                activity.overlayPanel.setVisibility(View.VISIBLE);
                activity.backButton.setVisibility(View.VISIBLE);
                activity.saveButton.setVisibility(View.INVISIBLE);
                activity.closeButton.setVisibility(View.INVISIBLE);
                activity.doneButtonMain.setVisibility(View.INVISIBLE);
                activity.brushClearButton.setVisibility(View.INVISIBLE);
                return;
            case 9:
                // Vignette mode hides the frame, overlay and sticker layer and shows vignetteView
                // over mainImage with the vignette seek bars.
                activity.overlayImage.setVisibility(View.GONE);
                activity.frameImage.setVisibility(View.GONE);
                activity.stickerContainer.setVisibility(View.GONE);
                activity.magicDrawView.setDrawingState("false");
                magicBrushContainer.removeView(activity.magicDrawView);
                activity.panelHider.hide();
                activity.showPanelTitle("Vignette");
                activity.mainImageContainer.setVisibility(View.VISIBLE);
                // The container is captured after the frame, overlay and sticker layer are hidden,
                // and vignetteView then shows that capture.
                activity.vignetteBitmap = captureViewBitmap(activity.mainImageContainer);
                activity.vignetteView.setImageBitmap(activity.vignetteBitmap);
                activity.vignetteView.setVisibility(View.VISIBLE);
                activity.mainImage.setVisibility(View.VISIBLE);
                activity.vignettePanel.setVisibility(View.VISIBLE);
                activity.brushClearButton.setVisibility(View.INVISIBLE);
                activity.backButton.setVisibility(View.INVISIBLE);
                activity.saveButton.setVisibility(View.INVISIBLE);
                activity.brushClearButton.setVisibility(View.INVISIBLE);
                activity.closeButton.setVisibility(View.VISIBLE);
                activity.doneButtonMain.setVisibility(View.VISIBLE);
                return;
            case 8:
                // HDR keeps the frame, overlay and stickers visible; compareImage gets
                // currentBitmap, the image before this mode's changes.
                activity.stickerContainer.setVisibility(View.VISIBLE);
                activity.overlayImage.setVisibility(View.VISIBLE);
                activity.frameImage.setVisibility(View.VISIBLE);
                activity.magicDrawView.setDrawingState("false");
                magicBrushContainer.removeView(activity.magicDrawView);
                activity.panelHider.hide();
                activity.hdrPanel.setVisibility(View.VISIBLE);
                activity.showPanelTitle("HDR");
                activity.brushClearButton.setVisibility(View.INVISIBLE);
                activity.compareButton.setVisibility(View.VISIBLE);
                activity.compareImage.setImageBitmap(currentBitmap);
                activity.backButton.setVisibility(View.INVISIBLE);
                activity.saveButton.setVisibility(View.INVISIBLE);
                activity.closeButton.setVisibility(View.VISIBLE);
                activity.doneButtonMain.setVisibility(View.VISIBLE);
                return;
            case 7:
                // Marks the blur so that showEditMenu takes its snapshot from blurContainer.
                activity.blurPending = true;
                activity.stickerContainer.setVisibility(View.GONE);
                activity.overlayImage.setVisibility(View.GONE);
                activity.frameImage.setVisibility(View.GONE);
                activity.magicDrawView.setDrawingState("false");
                magicBrushContainer.removeView(activity.magicDrawView);
                activity.panelHider.hide();
                activity.showPanelTitle("Blur");
                activity.blurContainer.setVisibility(View.VISIBLE);
                activity.mainImageContainer.setVisibility(View.GONE);
                // The background is a blurred copy of currentBitmap at blurAmount, while each
                // shape view gets the sharp currentBitmap.
                activity.blurImage.setImageBitmap(ImageFilters.blur(activity, currentBitmap, activity.blurAmount));
                activity.blurShape1.setImageBitmap(currentBitmap);
                activity.blurShape2.setImageBitmap(currentBitmap);
                activity.blurShape3.setImageBitmap(currentBitmap);
                activity.blurShape4.setImageBitmap(currentBitmap);
                activity.blurShape5.setImageBitmap(currentBitmap);
                activity.blurPanel.setVisibility(View.VISIBLE);
                activity.brushClearButton.setVisibility(View.INVISIBLE);
                // Only the first shape starts visible, the same state the first blur-shape button
                // sets in onClick.
                activity.blurShapeContainer1.setVisibility(View.VISIBLE);
                activity.blurShapeContainer2.setVisibility(View.GONE);
                activity.blurShapeContainer3.setVisibility(View.GONE);
                activity.blurShapeContainer4.setVisibility(View.GONE);
                activity.blurShapeContainer5.setVisibility(View.GONE);
                activity.backButton.setVisibility(View.INVISIBLE);
                activity.saveButton.setVisibility(View.INVISIBLE);
                activity.closeButton.setVisibility(View.VISIBLE);
                activity.doneButtonMain.setVisibility(View.VISIBLE);
                return;
            case 6:
                // Frame mode shows frameList and keeps Back visible with no Close or Done, so
                // onBackPressed checks frameList to leave it.
                activity.stickerContainer.setVisibility(View.VISIBLE);
                activity.overlayImage.setVisibility(View.VISIBLE);
                activity.frameImage.setVisibility(View.VISIBLE);
                activity.magicDrawView.setDrawingState("false");
                magicBrushContainer.removeView(activity.magicDrawView);
                activity.panelHider.hide();
                activity.showPanelTitle("Frame");
                activity.brushClearButton.setVisibility(View.INVISIBLE);
                activity.frameList.setVisibility(View.VISIBLE);
                activity.backButton.setVisibility(View.VISIBLE);
                activity.saveButton.setVisibility(View.INVISIBLE);
                activity.closeButton.setVisibility(View.INVISIBLE);
                activity.doneButtonMain.setVisibility(View.INVISIBLE);
                return;
            case 5: {
                activity.stickerContainer.setVisibility(View.VISIBLE);
                activity.overlayImage.setVisibility(View.VISIBLE);
                activity.frameImage.setVisibility(View.VISIBLE);
                activity.magicDrawView.setDrawingState("false");
                magicBrushContainer.removeView(activity.magicDrawView);
                activity.panelHider.hide();
                // Sticker picker: a translucent full-screen dialog with a grid that starts on the
                // emoji set. The four category buttons get the activity and the grid, and the
                // grid's item listener gets the activity and the dialog.
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                // The feature has to be requested before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_sticker);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                // Clears only FLAG_BLUR_BEHIND and keeps the other window flags as they were.
                layoutParams.flags = (layoutParams.flags & ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                window.setAttributes(layoutParams);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(true);
                dialog.findViewById(R.id.back_dialog).setOnClickListener(new StickerDialogBackListener(activity, dialog));
                ImageView imageView1 = dialog.findViewById(R.id.c1);
                ImageView imageView2 = dialog.findViewById(R.id.c2);
                ImageView imageView3 = dialog.findViewById(R.id.c3);
                ImageView imageView4 = dialog.findViewById(R.id.c4);
                // A new list for each dialog, filled by loadEmojiStickers; the load methods only
                // append, and the adapter is built on this same list object.
                activity.stickerIds = new ArrayList<>();
                GridView gridView = dialog.findViewById(R.id.gridStickerList);
                activity.loadEmojiStickers();
                activity.stickerAdapter = new StickerAdapter(activity, activity.stickerIds);
                gridView.setAdapter(activity.stickerAdapter);
                imageView1.setOnClickListener(new StickerCategoryListener1(activity, gridView));
                imageView2.setOnClickListener(new StickerCategoryListener2(activity, gridView));
                imageView3.setOnClickListener(new StickerCategoryListener3(activity, gridView));
                imageView4.setOnClickListener(new StickerCategoryListener4(activity, gridView));
                gridView.setOnItemClickListener(new StickerItemClickListener(activity, dialog));
                dialog.show();
                return;
            }
            case 4: {
                activity.stickerContainer.setVisibility(View.VISIBLE);
                activity.overlayImage.setVisibility(View.VISIBLE);
                activity.frameImage.setVisibility(View.VISIBLE);
                activity.magicDrawView.setDrawingState("false");
                magicBrushContainer.removeView(activity.magicDrawView);
                activity.panelHider.hide();
                // Text editor dialog. The soft keyboard is forced open and the edit field focused,
                // while the font and color grids start hidden until their buttons are tapped.
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_text);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                activity.inputMethodManager = ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));
                // SHOW_FORCED opens the keyboard along with the text dialog.
                activity.inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                // This TextView is never added to a layout; the font, color and gravity listeners
                // all receive this same instance.
                TextView text = new TextView(activity);
                activity.textInput = dialog.findViewById(R.id.edittext);
                activity.textInput.requestFocus();
                activity.fontListPanel = dialog.findViewById(R.id.lyfontlist);
                activity.fontListPanel.setVisibility(View.GONE);
                activity.fontGrid = dialog.findViewById(R.id.gvfontlist);
                activity.fontGrid.setAdapter(new FontAdapter(activity, activity.fontFiles));
                activity.fontGrid.setOnItemClickListener(new FontItemClickListener(activity, text));
                activity.colorListPanel = dialog.findViewById(R.id.lycolorlist);
                activity.colorListPanel.setVisibility(View.GONE);
                activity.colorGrid = dialog.findViewById(R.id.gvcolorlist);
                // 125 colors from buildColorPalette; the same list goes to the adapter and to the
                // click listener, so a grid position means the same color in both.
                ArrayList colors = buildColorPalette();
                activity.colorGrid.setAdapter(new ColorAdapter(activity.getApplicationContext(), colors));
                activity.colorGrid.setOnItemClickListener(new TextColorClickListener(activity, colors, text));
                activity.keyboardButton = dialog.findViewById(R.id.iv_keyboard);
                activity.keyboardButton.setOnClickListener(new KeyboardButtonListener(activity));
                activity.fontStyleButton = dialog.findViewById(R.id.iv_fontstyle);
                activity.fontStyleButton.setOnClickListener(new FontStyleButtonListener(activity));
                activity.colorButton = dialog.findViewById(R.id.iv_color);
                activity.colorButton.setOnClickListener(new ColorButtonListener(activity));
                activity.gravityButton = dialog.findViewById(R.id.iv_gravity);
                activity.gravityButton.setOnClickListener(new GravityButtonListener(activity, text));
                activity.doneButton = dialog.findViewById(R.id.iv_done);
                TextView doneText = dialog.findViewById(R.id.txtEnteredText);
                doneText.setDrawingCacheEnabled(true);
                activity.doneButton.setOnClickListener(new DoneTextListener(activity, doneText, dialog));
                dialog.show();
                // The window is made full size after show(), starting from a copy of its current
                // attributes so that only width and height change.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                Window window = dialog.getWindow();
                layoutParams.copyFrom(window.getAttributes());
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
                return;
            }
            case 3:
                // Adjust mode hides the sticker layer but keeps frame and overlay; the four adjust
                // buttons in onClick then choose which seek panel is shown.
                activity.stickerContainer.setVisibility(View.GONE);
                activity.overlayImage.setVisibility(View.VISIBLE);
                activity.frameImage.setVisibility(View.VISIBLE);
                activity.magicDrawView.setDrawingState("false");
                magicBrushContainer.removeView(activity.magicDrawView);
                activity.panelHider.hide();
                activity.adjustPanel.setVisibility(View.VISIBLE);
                activity.showPanelTitle("Adjust");
                activity.brushClearButton.setVisibility(View.INVISIBLE);
                activity.compareButton.setVisibility(View.VISIBLE);
                activity.compareImage.setImageBitmap(currentBitmap);
                activity.backButton.setVisibility(View.INVISIBLE);
                activity.saveButton.setVisibility(View.INVISIBLE);
                activity.closeButton.setVisibility(View.VISIBLE);
                activity.doneButtonMain.setVisibility(View.VISIBLE);
                return;
            case 2: {
                // Art mode. The current draw view gets setDrawingState("true") and a new view is
                // added; the layer is then flattened into magicImage and the view replaced again,
                // the h drawables are decoded the same way loadMagicImages(0) does, and list
                // position 0 is selected. magicType keeps its last value, so clear_magic later
                // reloads that set.
                activity.stickerContainer.setVisibility(View.GONE);
                activity.overlayImage.setVisibility(View.GONE);
                activity.frameImage.setVisibility(View.GONE);
                activity.showPanelTitle("Art");
                activity.magicDrawView.setDrawingState("true");
                activity.magicDrawView = new MagicDrawView(activity);
                magicBrushContainer.addView(activity.magicDrawView);
                activity.compareButton.setVisibility(View.GONE);
                activity.magicList.setVisibility(View.VISIBLE);
                activity.clearMagicButton.setVisibility(View.VISIBLE);
                activity.magicPanel.setVisibility(View.VISIBLE);
                activity.brushClearButton.setVisibility(View.INVISIBLE);
                activity.frameImage.setVisibility(View.GONE);
                activity.cropView.setVisibility(View.GONE);
                activity.mainImage.setVisibility(View.VISIBLE);
                activity.cropView.setImageBitmap(currentBitmap);
                activity.backButton.setVisibility(View.INVISIBLE);
                activity.saveButton.setVisibility(View.INVISIBLE);
                activity.closeButton.setVisibility(View.VISIBLE);
                activity.doneButtonMain.setVisibility(View.VISIBLE);
                activity.compareButton.setVisibility(View.VISIBLE);
                activity.compareImage.setImageBitmap(currentBitmap);
                // frameIndex is static on MagicDrawView, so resetting it here affects every
                // instance.
                MagicDrawView.frameIndex = 0;
                // The current seed is recorded without drawing a new one.
                activity.history.add(activity.magicSeed);
                // The snapshot is taken while the draw view is still attached, so its strokes are
                // in magicImage before the view is removed.
                magicSnapshot = captureMagicBitmap();
                activity.magicImage.setImageBitmap(magicSnapshot);
                magicBrushContainer.invalidate();
                magicBrushContainer.removeView(activity.magicDrawView);
                // Rotates by randomIndex taken as degrees, that is by 0 to 12 degrees more, on top
                // of every earlier rotation.
                rotationMatrix.postRotate(randomIndex);
                activity.magicDrawView = new MagicDrawView(activity);
                // Decodes the four h drawables, scales them to 70, 45, 60 and 40 pixels, and
                // rotates decoration1 by the matrix as it stands.
                decoration1 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.h2);
                decoration2 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.h1);
                decoration3 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.h3);
                decoration4 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.h4);
                decoration1 = Bitmap.createScaledBitmap(decoration1, 70, 70, true);
                decoration2 = Bitmap.createScaledBitmap(decoration2, 45, 45, true);
                decoration3 = Bitmap.createScaledBitmap(decoration3, 60, 60, true);
                decoration4 = Bitmap.createScaledBitmap(decoration4, 40, 40, true);
                decoration1 = Bitmap.createBitmap(decoration1, 0, 0, decoration1.getWidth(), decoration1.getHeight(), rotationMatrix, true);
                // A random entry of angles plus 180 degrees is added to the matrix before
                // decoration3 is made, and decoration4 gets a second random angle on top. For
                // example, with an earlier total of 0, indexes 3 and 5 give 90 + 180 = 270 degrees
                // for decoration3 and 270 + 180 = 450, that is 90, for decoration4.
                randomIndex = pickRandomIndex(0, 12);
                int angle = angles[randomIndex];
                rotationMatrix.postRotate(180.0F);
                rotationMatrix.postRotate(angle);
                Bitmap.createBitmap(decoration2, 0, 0, decoration2.getWidth(), decoration2.getHeight(), rotationMatrix, true);
                decoration3 = Bitmap.createBitmap(decoration3, 0, 0, decoration3.getWidth(), decoration3.getHeight(), rotationMatrix, true);
                int nextIndex = pickRandomIndex(0, 12);
                int nextAngle = angles[nextIndex];
                rotationMatrix.postRotate(nextAngle);
                decoration4 = Bitmap.createBitmap(decoration4, 0, 0, decoration4.getWidth(), decoration4.getHeight(), rotationMatrix, true);
                // This last post-rotation uses the index itself, not its angle, and carries over
                // into the next load.
                rotationMatrix.postRotate(randomIndex);
                magicBrushContainer.addView(activity.magicDrawView);
                activity.magicAdapter.setSelectedPosition(0);
                return;
            }
            case 1:
                // Crop mode shows cropView with currentBitmap in place of mainImage, plus the
                // rotate buttons; Done and Close in onClick check cropPanel to apply or drop the
                // crop.
                activity.stickerContainer.setVisibility(View.GONE);
                activity.overlayImage.setVisibility(View.GONE);
                activity.frameImage.setVisibility(View.GONE);
                activity.magicDrawView.setDrawingState("false");
                magicBrushContainer.removeView(activity.magicDrawView);
                activity.panelHider.hide();
                activity.cropPanel.setVisibility(View.VISIBLE);
                activity.showPanelTitle("Crop");
                activity.frameImage.setVisibility(View.GONE);
                activity.cropView.setVisibility(View.VISIBLE);
                activity.mainImage.setVisibility(View.GONE);
                activity.cropView.setImageBitmap(currentBitmap);
                activity.backButton.setVisibility(View.INVISIBLE);
                activity.saveButton.setVisibility(View.INVISIBLE);
                activity.closeButton.setVisibility(View.VISIBLE);
                activity.doneButtonMain.setVisibility(View.VISIBLE);
                activity.cropRotationLayout.setVisibility(View.VISIBLE);
                return;
            // Effect mode shows the effect list; compareImage keeps the unfiltered currentBitmap.
            case 0:
                activity.overlayImage.setVisibility(View.GONE);
                activity.frameImage.setVisibility(View.GONE);
                activity.stickerContainer.setVisibility(View.GONE);
                activity.magicDrawView.setDrawingState("false");
                magicBrushContainer.removeView(activity.magicDrawView);
                activity.panelHider.hide();
                activity.showPanelTitle("Effect");
                activity.effectList.setVisibility(View.VISIBLE);
                activity.brushClearButton.setVisibility(View.INVISIBLE);
                activity.compareButton.setVisibility(View.VISIBLE);
                activity.compareImage.setImageBitmap(currentBitmap);
                activity.backButton.setVisibility(View.INVISIBLE);
                activity.saveButton.setVisibility(View.INVISIBLE);
                activity.closeButton.setVisibility(View.VISIBLE);
                activity.doneButtonMain.setVisibility(View.VISIBLE);
        }
    }

    // The bounds are ignored; the result always indexes into angles
    private static int pickRandomIndex(int from, int to) {
        // nextInt(13) gives 0 to 12 inclusive, always a valid index into the 15-entry angles
        // array.
        return new Random().nextInt(13);
    }

    /**
     * Sets the red, green and blue offsets of colorMatrix to value - 255 and applies the matrix:
     * 255 gives no change, 355 adds 100 to each channel and 155 takes 100 away. The scales last
     * set by applyContrast stay in the matrix.
     */
    public static void applyBrightness(ImageEditingActivity activity, ImageView imageView, int value) {
        float offset = value - 255;
        activity.colorMatrix[4] = offset;
        activity.colorMatrix[9] = offset;
        activity.colorMatrix[14] = offset;
        imageView.setColorFilter(new ColorMatrixColorFilter(activity.colorMatrix));
    }

    /**
     * Same capture as captureViewBitmap, applied to the static magic container.
     */
    private static Bitmap captureMagicBitmap() {
        magicBrushContainer.setDrawingCacheEnabled(true);

        // The drawing cache belongs to the view and is dropped when caching is turned off below,
        // so a separate copy is returned.
        Bitmap bitmap = Bitmap.createBitmap(magicBrushContainer.getDrawingCache());

        // In case we are using API 19+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            bitmap.setConfig(Bitmap.Config.ARGB_8888);
        }

        magicBrushContainer.setDrawingCacheEnabled(false);
        return bitmap;
    }

    public static int setSelectedIndex(ImageEditingActivity activity, int index) {
        activity.selectedIndex = index;
        return index;
    }

    /**
     * Moves the selection mark: the old filter, if any, is unmarked before the new one is stored
     * and marked. filter must not be null.
     */
    public static void setSelectedFilter(ImageEditingActivity activity, FilterSelectable filter) {
        if (activity.currentFilter != null) {
            activity.currentFilter.markSelected(false);
        }

        activity.currentFilter = filter;
        filter.markSelected(true);
    }

    /**
     * Only stores the amount; the blur case of switchMode reads it the next time blur mode opens.
     */
    public static int setBlurAmount(ImageEditingActivity activity, int amount) {
        activity.blurAmount = amount;
        return amount;
    }

    /**
     * Sets the three color scales and applies colorMatrix; the offsets from applyBrightness are
     * kept.
     */
    public static void applyContrast(ImageEditingActivity activity, ImageView imageView, int value) {
        // Contrast scales the red, green and blue channels alike (indexes 0, 6 and 12). For
        // example, a value of 255 gives 1.0 and 510 gives 2.0.
        float contrast = value / 255.0F;
        activity.colorMatrix[0] = contrast;
        activity.colorMatrix[6] = contrast;
        activity.colorMatrix[12] = contrast;
        imageView.setColorFilter(new ColorMatrixColorFilter(activity.colorMatrix));
    }

    /**
     * Stores the filter without changing any selection mark, unlike setSelectedFilter.
     */
    public static FilterSelectable assignSelectedFilter(ImageEditingActivity activity, FilterSelectable filter) {
        activity.currentFilter = filter;
        return filter;
    }

    /**
     * The same selection move as setSelectedFilter, for lenses; lens must not be null.
     */
    public static void selectLens(ImageEditingActivity activity, LensSelectable lens) {
        if (activity.activeLens != null) {
            activity.activeLens.markSelected(false);
        }

        activity.activeLens = lens;
        lens.markSelected(true);
    }

    /**
     * Switches the art set: the list position is highlighted, the static frame counter reset and a
     * new non-negative seed drawn. For types 0 to 7 the current drawing is then flattened into
     * magicImage, the draw view replaced and the set's decorations loaded, which also attaches the
     * new view. Any other type only updates the selection, type, counter and seed, and leaves the
     * old view attached.
     */
    public static void selectMagicType(ImageEditingActivity activity, int type) {
        activity.magicAdapter.setSelectedPosition(type);
        magicType = type;
        MagicDrawView.frameIndex = 0;
        activity.magicSeed = new Random().nextInt();
        // Make the seed non-negative
        if (activity.magicSeed < 0) {
            activity.magicSeed = -activity.magicSeed;
        }
        // The branches differ only in the type passed on; type 2 does not add its seed to history
        // or post-rotate the matrix here.
        if (magicType == 0) {
            MagicDrawView.frameIndex = 0;
            activity.history.add(activity.magicSeed);
            // Taken before removeView so the old view's strokes are in the snapshot.
            magicSnapshot = captureMagicBitmap();
            activity.magicImage.setImageBitmap(magicSnapshot);
            magicBrushContainer.invalidate();
            magicBrushContainer.removeView(activity.magicDrawView);
            rotationMatrix.postRotate(randomIndex);
            activity.magicDrawView = new MagicDrawView(activity);
            activity.loadMagicImages(magicType);
        } else if (magicType == 1) {
            MagicDrawView.frameIndex = 0;
            activity.history.add(activity.magicSeed);
            magicSnapshot = captureMagicBitmap();
            activity.magicImage.setImageBitmap(magicSnapshot);
            magicBrushContainer.invalidate();
            magicBrushContainer.removeView(activity.magicDrawView);
            rotationMatrix.postRotate(randomIndex);
            activity.magicDrawView = new MagicDrawView(activity);
            activity.loadMagicImages(magicType);
        } else if (magicType == 2) {
            MagicDrawView.frameIndex = 0;
            magicSnapshot = captureMagicBitmap();
            activity.magicImage.setImageBitmap(magicSnapshot);
            magicBrushContainer.invalidate();
            magicBrushContainer.removeView(activity.magicDrawView);
            activity.magicDrawView = new MagicDrawView(activity);
            activity.loadMagicImages(magicType);
        } else if (magicType == 3) {
            MagicDrawView.frameIndex = 0;
            activity.history.add(activity.magicSeed);
            magicSnapshot = captureMagicBitmap();
            activity.magicImage.setImageBitmap(magicSnapshot);
            magicBrushContainer.invalidate();
            magicBrushContainer.removeView(activity.magicDrawView);
            rotationMatrix.postRotate(randomIndex);
            activity.magicDrawView = new MagicDrawView(activity);
            activity.loadMagicImages(magicType);
        } else if (magicType == 4) {
            MagicDrawView.frameIndex = 0;
            activity.history.add(activity.magicSeed);
            magicSnapshot = captureMagicBitmap();
            activity.magicImage.setImageBitmap(magicSnapshot);
            magicBrushContainer.invalidate();
            magicBrushContainer.removeView(activity.magicDrawView);
            rotationMatrix.postRotate(randomIndex);
            activity.magicDrawView = new MagicDrawView(activity);
            activity.loadMagicImages(magicType);
        } else if (magicType == 5) {
            MagicDrawView.frameIndex = 0;
            activity.history.add(activity.magicSeed);
            magicSnapshot = captureMagicBitmap();
            activity.magicImage.setImageBitmap(magicSnapshot);
            magicBrushContainer.invalidate();
            magicBrushContainer.removeView(activity.magicDrawView);
            rotationMatrix.postRotate(randomIndex);
            activity.magicDrawView = new MagicDrawView(activity);
            activity.loadMagicImages(magicType);
        } else if (magicType == 6) {
            MagicDrawView.frameIndex = 0;
            activity.history.add(activity.magicSeed);
            magicSnapshot = captureMagicBitmap();
            activity.magicImage.setImageBitmap(magicSnapshot);
            magicBrushContainer.invalidate();
            magicBrushContainer.removeView(activity.magicDrawView);
            rotationMatrix.postRotate(randomIndex);
            activity.magicDrawView = new MagicDrawView(activity);
            activity.loadMagicImages(magicType);
        } else if (magicType == 7) {
            MagicDrawView.frameIndex = 0;
            activity.history.add(activity.magicSeed);
            magicSnapshot = captureMagicBitmap();
            activity.magicImage.setImageBitmap(magicSnapshot);
            magicBrushContainer.invalidate();
            magicBrushContainer.removeView(activity.magicDrawView);
            rotationMatrix.postRotate(randomIndex);
            activity.magicDrawView = new MagicDrawView(activity);
            activity.loadMagicImages(magicType);
        }
    }

    /**
     * Appends the ids of drawables named animal1 to animal36 to stickerIds without clearing it.
     * getIdentifier returns 0 for a name with no resource, and that 0 is appended like any other
     * id.
     */
    public static void loadAnimalStickers(ImageEditingActivity activity) {
        Resources resources = activity.host.getResources();
        for (int animal = 1; animal <= 36; animal++) {
            int id = resources.getIdentifier("animal" + animal, "drawable", activity.host.getPackageName());
            activity.stickerIds.add(id);
        }
    }

    /**
     * Appends emoji1 to emoji40 the same way; called when the sticker dialog opens and from
     * ensureEmojiStickers.
     */
    private void loadEmojiStickers() {
        Resources resources = this.host.getResources();
        for (int emoji = 1; emoji <= 40; emoji++) {
            int id = resources.getIdentifier("emoji" + emoji, "drawable", this.host.getPackageName());
            this.stickerIds.add(id);
        }
    }

    /**
     * Appends bubble1 to bubble37 in the same way.
     */
    public static void loadBubbleStickers(ImageEditingActivity activity) {
        Resources resources = activity.host.getResources();
        for (int bubble = 1; bubble <= 37; bubble++) {
            int id = resources.getIdentifier("bubble" + bubble, "drawable", activity.host.getPackageName());
            activity.stickerIds.add(id);
        }
    }

    /**
     * Appends heart1 to heart16 in the same way.
     */
    public static void loadHeartStickers(ImageEditingActivity activity) {
        Resources resources = activity.host.getResources();
        for (int heart = 1; heart <= 16; heart++) {
            int id = resources.getIdentifier("heart" + heart, "drawable", activity.host.getPackageName());
            activity.stickerIds.add(id);
        }
    }

    public static ImageView getOverlayImage(ImageEditingActivity activity) {
        return activity.overlayImage;
    }

    public static int getBlurAmount(ImageEditingActivity activity) {
        return activity.blurAmount;
    }

    // 3x3 sharpen convolution whose strength follows the given value
    public static Bitmap sharpenBitmap(ImageEditingActivity activity, Bitmap bitmap, int strength) {
        // The side taps are -(strength/5) and the centre balances them, so the weights sum to 1 and
        // the brightness stays. For example, 15 gives -3 on each side and 13 in the centre. Integer
        // division makes strengths below 5 leave the side taps at 0.
        int side = -(strength / 5);
        activity.convolveKernel[1] = side;
        activity.convolveKernel[3] = side;
        activity.convolveKernel[4] = 1 - 4 * side;
        activity.convolveKernel[5] = side;
        activity.convolveKernel[7] = side;
        // The output bitmap matches the input's size and config so that the two allocations line
        // up pixel for pixel.
        Bitmap sharpened = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        // A new RenderScript context for each call, destroyed before the method returns.
        RenderScript renderScript = RenderScript.create(activity);
        Allocation input = Allocation.createFromBitmap(renderScript, bitmap);
        Allocation output = Allocation.createFromBitmap(renderScript, sharpened);
        // The intrinsic works on four 8-bit channels per pixel, as stored in an ARGB_8888 bitmap.
        ScriptIntrinsicConvolve3x3 convolve = ScriptIntrinsicConvolve3x3.create(renderScript, Element.U8_4(renderScript));
        convolve.setInput(input);
        convolve.setCoefficients(activity.convolveKernel);
        // forEach runs the convolution over the whole output allocation; copyTo then moves the
        // result into the bitmap.
        convolve.forEach(output);
        output.copyTo(sharpened);
        renderScript.destroy();
        return sharpened;
    }

    /**
     * Records the tapped position in the adapter and redraws the list before filtering, so the
     * highlight moves even for a position with no case. Positions 0 to 18 match the 19 thumbnails
     * made in onCreate; 0 calls clearEffect and each other position calls one ImageFilters method
     * on mainImage.
     */
    public static void applyEffectFilter(ImageEditingActivity activity, int position) {
        activity.effectAdapter.selectedPosition = position;
        activity.effectAdapter.notifyDataSetChanged();
        switch (position) {
            default:
                return;
            case 18:
                ImageFilters.applyPunch(activity.mainImage);
                return;
            case 17:
                ImageFilters.applyMidnight(activity.mainImage);
                return;
            case 16:
                ImageFilters.applyMoonrise(activity.mainImage);
                return;
            case 15:
                ImageFilters.applyToon(activity.mainImage);
                return;
            case 14:
                ImageFilters.applyGreen(activity.mainImage);
                return;
            case 13:
                ImageFilters.applySmoky(activity.mainImage);
                return;
            case 12:
                ImageFilters.applyCandy(activity.mainImage);
                return;
            case 11:
                ImageFilters.applyHappy(activity.mainImage);
                return;
            case 10:
                ImageFilters.applyCharm(activity.mainImage);
                return;
            case 9:
                ImageFilters.applyBlue(activity.mainImage);
                return;
            case 8:
                ImageFilters.applyGold(activity.mainImage);
                return;
            case 7:
                ImageFilters.applyNight(activity.mainImage);
                return;
            case 6:
                ImageFilters.applyMoon(activity.mainImage);
                return;
            case 5:
                ImageFilters.applyOld(activity.mainImage);
                return;
            case 4:
                ImageFilters.applyKakao(activity.mainImage);
                return;
            case 3:
                ImageFilters.applyBloom(activity.mainImage);
                return;
            case 2:
                ImageFilters.applySepia(activity.mainImage);
                return;
            case 1:
                ImageFilters.applyGreyscale(activity.mainImage);
                return;
            case 0:
                ImageFilters.clearEffect(activity.mainImage);
                return;
        }
    }

    public static int setPendingIndex(ImageEditingActivity activity, int index) {
        activity.pendingIndex = index;
        return index;
    }

    public static FrameLayout getStickerContainer(ImageEditingActivity activity) {
        return activity.stickerContainer;
    }

    /**
     * Adds the emoji set to stickerIds; like loadEmojiStickers it appends.
     */
    public static void ensureEmojiStickers(ImageEditingActivity activity) {
        activity.loadEmojiStickers();
    }

    /**
     * The list getters return the activity's own list objects, so changes made through them reach
     * the activity.
     */
    public static ArrayList getStickerIds(ImageEditingActivity activity) {
        return activity.stickerIds;
    }

    public static ArrayList getFrameItems(ImageEditingActivity activity) {
        return activity.frameItems;
    }

    public static ImageView getBlurImage(ImageEditingActivity activity) {
        return activity.blurImage;
    }

    public static ImageView getGravityButton(ImageEditingActivity activity) {
        return activity.gravityButton;
    }

    public static ImageView getCompareImage(ImageEditingActivity activity) {
        return activity.compareImage;
    }

    public static ArrayList getStickerViews(ImageEditingActivity activity) {
        return activity.stickerViews;
    }

    public static TouchImageView getMainImage(ImageEditingActivity activity) {
        return activity.mainImage;
    }

    public static SeekBar getSharpenSeek(ImageEditingActivity activity) {
        return activity.sharpenSeek;
    }

    public static int getSelectedIndex(ImageEditingActivity activity) {
        return activity.selectedIndex;
    }

    public static FilterSelectable getCurrentFilter(ImageEditingActivity activity) {
        return activity.currentFilter;
    }

    public static FrameAdapter getFrameAdapter(ImageEditingActivity activity) {
        return activity.frameAdapter;
    }

    public static ImageView getFrameImage(ImageEditingActivity activity) {
        return activity.frameImage;
    }

    public static StickerAdapter getStickerAdapter(ImageEditingActivity activity) {
        return activity.stickerAdapter;
    }

    public static BrushStyleAdapter getBrushStyleAdapter(ImageEditingActivity activity) {
        return activity.brushStyleAdapter;
    }

    public static LensSelectable getActiveLens(ImageEditingActivity activity) {
        return activity.activeLens;
    }

    public static BrushColorAdapter getBrushColorAdapter(ImageEditingActivity activity) {
        return activity.brushColorAdapter;
    }

    public static BrushView getBrushView(ImageEditingActivity activity) {
        return activity.brushView;
    }

    public static ImageSizeAdapter getBrushSizeAdapter(ImageEditingActivity activity) {
        return activity.brushSizeAdapter;
    }

    public static SizeAdapter getBrushEraserAdapter(ImageEditingActivity activity) {
        return activity.brushEraserAdapter;
    }

    public static ArrayList getOverlayItems(ImageEditingActivity activity) {
        return activity.overlayItems;
    }

    public static OverlayAdapter getThumbAdapter(ImageEditingActivity activity) {
        return activity.thumbAdapter;
    }

    public static InterstitialAd getInterstitialAd(ImageEditingActivity activity) {
        return activity.interstitialAd;
    }

    public static Typeface getFontTypeface(ImageEditingActivity activity) {
        return activity.fontTypeface;
    }

    public static int getPendingIndex(ImageEditingActivity activity) {
        return activity.pendingIndex;
    }

    public static int getStickerPosition(ImageEditingActivity activity) {
        return activity.stickerPosition;
    }

    public static RelativeLayout getMainLayout(ImageEditingActivity activity) {
        return activity.mainLayout;
    }

    public static LinearLayout getFontListPanel(ImageEditingActivity activity) {
        return activity.fontListPanel;
    }

    public static int setStickerPosition(ImageEditingActivity activity, int stickerPos) {
        activity.stickerPosition = stickerPos;
        return stickerPos;
    }

    public static LinearLayout getColorListPanel(ImageEditingActivity activity) {
        return activity.colorListPanel;
    }

    public static EditText getTextInput(ImageEditingActivity activity) {
        return activity.textInput;
    }

    /**
     * Builds the whole screen: ads, bottom menu, color stops, every view reference, list adapter
     * and listener. It also assigns the static currentBitmap and magicBrushContainer that the
     * static methods depend on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_editing);

        LinearLayout bannerLayout = findViewById(R.id.bannerLayout);
        // The banner is only created and loaded when ImageFilters.isNetworkAvailable reports a
        // connection; otherwise its layout is hidden and bannerAd stays null, which onDestroy
        // allows for.
        if (ImageFilters.isNetworkAvailable(this)) {
            bannerLayout.setVisibility(View.VISIBLE);
            bannerAd = new AdView(getApplicationContext(), getResources().getString(R.string.banner_fb),
                    AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.banner_container);
            adContainer.addView(bannerAd);
            bannerAd.setAdListener(new AdListenerFb(this));
            bannerAd.loadAd();
        } else {
            bannerLayout.setVisibility(View.GONE);
        }

        // The interstitial is created and loaded whatever the network state.
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_fb));
        interstitialAd.setAdListener(new InterstitialListener(this));
        interstitialAd.loadAd();

        bottomList = findViewById(R.id.bottomListview);
        // This order sets the mode numbers switchMode uses, 0 for Effect through 11 for Brush.
        ArrayList<LabeledValue> menuItems = new ArrayList<>();
        menuItems.add(new LabeledValue(R.drawable.ic_effect, "Effect"));
        menuItems.add(new LabeledValue(R.drawable.ic_crop, "Crop"));
        menuItems.add(new LabeledValue(R.drawable.ic_magic_brush, "Art"));
        menuItems.add(new LabeledValue(R.drawable.ic_adjust, "Adjust"));
        menuItems.add(new LabeledValue(R.drawable.ic_text, "Text"));
        menuItems.add(new LabeledValue(R.drawable.ic_sticker, "Sticker"));
        menuItems.add(new LabeledValue(R.drawable.ic_frame, "Frame"));
        menuItems.add(new LabeledValue(R.drawable.ic_blur, "Blur"));
        menuItems.add(new LabeledValue(R.drawable.ic_hdr, "HDR"));
        menuItems.add(new LabeledValue(R.drawable.ic_vignette, "Vignette"));
        menuItems.add(new LabeledValue(R.drawable.ic_overlay, "Overlay"));
        menuItems.add(new LabeledValue(R.drawable.ic_brush, "Brush"));
        bottomList.bindAdapter(new BottomMenuAdapter(host, menuItems));
        // Created before any mode opens because almost every mode and several buttons call
        // setDrawingState on it.
        magicDrawView = new MagicDrawView(this);
        // The RGB stops go in a static list, emptied first so that creating the activity again
        // does not add them a second time.
        ColorPresets.colorStops.clear();
        // 37 stops in order; entry 18, (255, 255, 255), is the middle one.
        ColorPresets.colorStops.add(new ColorStop(161, 183, 255));
        ColorPresets.colorStops.add(new ColorStop(166, 187, 255));
        ColorPresets.colorStops.add(new ColorStop(171, 191, 255));
        ColorPresets.colorStops.add(new ColorStop(176, 195, 255));
        ColorPresets.colorStops.add(new ColorStop(181, 199, 255));
        ColorPresets.colorStops.add(new ColorStop(186, 203, 255));
        ColorPresets.colorStops.add(new ColorStop(191, 207, 255));
        ColorPresets.colorStops.add(new ColorStop(196, 210, 255));
        ColorPresets.colorStops.add(new ColorStop(201, 214, 255));
        ColorPresets.colorStops.add(new ColorStop(206, 217, 255));
        ColorPresets.colorStops.add(new ColorStop(211, 221, 255));
        ColorPresets.colorStops.add(new ColorStop(216, 224, 255));
        ColorPresets.colorStops.add(new ColorStop(221, 228, 255));
        ColorPresets.colorStops.add(new ColorStop(227, 232, 255));
        ColorPresets.colorStops.add(new ColorStop(236, 238, 255));
        ColorPresets.colorStops.add(new ColorStop(241, 241, 255));
        ColorPresets.colorStops.add(new ColorStop(247, 245, 255));
        ColorPresets.colorStops.add(new ColorStop(254, 250, 255));
        ColorPresets.colorStops.add(new ColorStop(255, 255, 255));
        ColorPresets.colorStops.add(new ColorStop(255, 248, 248));
        ColorPresets.colorStops.add(new ColorStop(255, 244, 242));
        ColorPresets.colorStops.add(new ColorStop(255, 243, 234));
        ColorPresets.colorStops.add(new ColorStop(255, 240, 228));
        ColorPresets.colorStops.add(new ColorStop(255, 235, 220));
        ColorPresets.colorStops.add(new ColorStop(255, 232, 213));
        ColorPresets.colorStops.add(new ColorStop(255, 231, 204));
        ColorPresets.colorStops.add(new ColorStop(255, 223, 194));
        ColorPresets.colorStops.add(new ColorStop(255, 219, 186));
        ColorPresets.colorStops.add(new ColorStop(255, 215, 177));
        ColorPresets.colorStops.add(new ColorStop(255, 209, 163));
        ColorPresets.colorStops.add(new ColorStop(255, 204, 153));
        ColorPresets.colorStops.add(new ColorStop(255, 199, 143));
        ColorPresets.colorStops.add(new ColorStop(255, 193, 132));
        ColorPresets.colorStops.add(new ColorStop(255, 187, 120));
        ColorPresets.colorStops.add(new ColorStop(255, 177, 101));
        ColorPresets.colorStops.add(new ColorStop(255, 169, 87));
        ColorPresets.colorStops.add(new ColorStop(255, 161, 72));
        this.titleText = findViewById(R.id.tv_Edit_Title);
        this.saveButton = findViewById(R.id.iv_Save);
        this.backButton = findViewById(R.id.iv_Back);
        this.backButton.setOnClickListener(this);
        this.cropRotationLayout = findViewById(R.id.crop_rotation);
        this.leftButton = findViewById(R.id.iv_Left);
        this.leftButton.setOnClickListener(this);
        this.rightButton = findViewById(R.id.iv_Right);
        this.rightButton.setOnClickListener(this);
        this.closeButton = findViewById(R.id.iv_Close);
        this.closeButton.setOnClickListener(this);
        this.doneButtonMain = findViewById(R.id.iv_Done);
        this.doneButtonMain.setOnClickListener(this);


        this.saveButton.setOnClickListener(this);
        this.compareButton = findViewById(R.id.tv_Compare);
        this.compareButton.setVisibility(View.GONE);
        // Compare works by touch through CompareTouchListener rather than through onClick.
        this.compareButton.setOnTouchListener(new CompareTouchListener(this));
        this.compareImage = findViewById(R.id.iv_ImageView_Compare);
        this.compareImage.setVisibility(View.GONE);
        this.mainLayout = findViewById(R.id.fl_Main);
        this.mainLayout.setOnClickListener(this);
        this.imageContainer = findViewById(R.id.fl_image_container);
        this.imageContainer.setOnClickListener(this);
        this.imageContainer.setVisibility(View.VISIBLE);
        this.blurContainer = findViewById(R.id.fl_blur);
        this.blurImage = findViewById(R.id.iv_Blur_Image);
        this.blurShapeContainer1 = findViewById(R.id.fl_Blur_Shape_Container1);
        this.blurShape1 = findViewById(R.id.iv_Shape_Image1);
        this.blurShapeContainer2 = findViewById(R.id.fl_Blur_Shape_Container2);
        this.blurShape2 = findViewById(R.id.iv_Shape_Image2);
        this.blurShapeContainer3 = findViewById(R.id.fl_Blur_Shape_Container3);
        this.blurShape3 = findViewById(R.id.iv_Shape_Image3);
        this.blurShapeContainer4 = findViewById(R.id.fl_Blur_Shape_Container4);
        this.blurShape4 = findViewById(R.id.iv_Shape_Image4);
        this.blurShapeContainer5 = findViewById(R.id.fl_Blur_Shape_Container5);
        this.blurShape5 = findViewById(R.id.iv_Shape_Image5);
        this.blurShapeContainer1.setOnTouchListener(new NoopTouchListener());
        this.blurShapeContainer2.setOnTouchListener(new NoopTouchListener());
        this.blurShapeContainer3.setOnTouchListener(new NoopTouchListener());
        this.blurShapeContainer4.setOnTouchListener(new NoopTouchListener());
        this.blurShapeContainer5.setOnTouchListener(new NoopTouchListener());
        this.blurContainer.setVisibility(View.GONE);
        this.mainImageContainer = findViewById(R.id.fl_Main_Image_Containrs2);
        this.stickerContainer = findViewById(R.id.fl_Sticker);
        this.mainImageContainer.setBackgroundColor(Color.TRANSPARENT);
        this.mainImage = findViewById(R.id.iv_ImageView);
        this.mainImage.setOnClickListener(this);

        this.vignetteView = findViewById(R.id.iv_ImageView_Vignette);
        // The vignette view fits its image with FIT_IF_BIGGER and stays hidden until vignette mode
        // gives it a capture.
        this.vignetteView.setDisplayType(CropFitMode.FIT_IF_BIGGER);
        this.mainImage.setVisibility(View.VISIBLE);
        this.vignetteView.setVisibility(View.GONE);
        // The brush layer is created here but only added to a container when brush mode opens.
        this.brushView = new BrushView(this);
        this.frameImage = findViewById(R.id.iv_Frame);
        this.overlayImage = findViewById(R.id.iv_Overlay);
        // ImageView.setAlpha(int) takes 0 to 255, so the overlay is drawn at 50/255, about 20%
        // opacity.
        this.overlayImage.setAlpha(50);


        // The image to edit is taken from the static ColorPresets.mainBitmap, which has to be
        // set before this activity starts.
        currentBitmap = ColorPresets.mainBitmap;
        this.mainImage.setImageBitmap(currentBitmap);
        this.compareImage.setImageBitmap(currentBitmap);
        this.footerPanel = findViewById(R.id.ll_Footer);

        this.listPanel = findViewById(R.id.ll_List_Panel);
        this.effectList = findViewById(R.id.hlv_effect_list);
        this.effectList.setVisibility(View.GONE);
        this.effectThumbs = new ArrayList<>();
        // 19 entries, one per position 0 to 18 in applyEffectFilter, all with the same thumbnail
        // drawable.
        this.effectThumbs.add(new EffectItem(R.drawable.effect_thumb));
        this.effectThumbs.add(new EffectItem(R.drawable.effect_thumb));
        this.effectThumbs.add(new EffectItem(R.drawable.effect_thumb));
        this.effectThumbs.add(new EffectItem(R.drawable.effect_thumb));
        this.effectThumbs.add(new EffectItem(R.drawable.effect_thumb));
        this.effectThumbs.add(new EffectItem(R.drawable.effect_thumb));
        this.effectThumbs.add(new EffectItem(R.drawable.effect_thumb));
        this.effectThumbs.add(new EffectItem(R.drawable.effect_thumb));
        this.effectThumbs.add(new EffectItem(R.drawable.effect_thumb));
        this.effectThumbs.add(new EffectItem(R.drawable.effect_thumb));
        this.effectThumbs.add(new EffectItem(R.drawable.effect_thumb));
        this.effectThumbs.add(new EffectItem(R.drawable.effect_thumb));
        this.effectThumbs.add(new EffectItem(R.drawable.effect_thumb));
        this.effectThumbs.add(new EffectItem(R.drawable.effect_thumb));
        this.effectThumbs.add(new EffectItem(R.drawable.effect_thumb));
        this.effectThumbs.add(new EffectItem(R.drawable.effect_thumb));
        this.effectThumbs.add(new EffectItem(R.drawable.effect_thumb));
        this.effectThumbs.add(new EffectItem(R.drawable.effect_thumb));
        this.effectThumbs.add(new EffectItem(R.drawable.effect_thumb));
        this.effectAdapter = new EffectAdapter(this, this.effectThumbs);
        this.effectList.bindAdapter(this.effectAdapter);
        this.effectList.setOnItemClickListener(new EffectItemClickListener(this));
        this.frameList = findViewById(R.id.hlv_frame_list);
        this.frameList.setVisibility(View.GONE);
        this.frameItems = new ArrayList<>();
        // 23 frames as thumbnail and frame pairs; entry 0 uses the none drawable for both.
        this.frameItems.add(new EffectItem(R.drawable.none, R.drawable.none));
        this.frameItems.add(new EffectItem(R.drawable.t1, R.drawable.frame1));
        this.frameItems.add(new EffectItem(R.drawable.t2, R.drawable.frame2));
        this.frameItems.add(new EffectItem(R.drawable.t3, R.drawable.frame3));
        this.frameItems.add(new EffectItem(R.drawable.t4, R.drawable.frame4));
        this.frameItems.add(new EffectItem(R.drawable.t5, R.drawable.frame5));
        this.frameItems.add(new EffectItem(R.drawable.t6, R.drawable.frame6));
        this.frameItems.add(new EffectItem(R.drawable.t7, R.drawable.frame7));
        this.frameItems.add(new EffectItem(R.drawable.t8, R.drawable.frame8));
        this.frameItems.add(new EffectItem(R.drawable.t9, R.drawable.frame9));
        this.frameItems.add(new EffectItem(R.drawable.t10, R.drawable.frame10));
        this.frameItems.add(new EffectItem(R.drawable.t11, R.drawable.frame11));
        this.frameItems.add(new EffectItem(R.drawable.t12, R.drawable.frame12));
        this.frameItems.add(new EffectItem(R.drawable.t13, R.drawable.frame13));
        this.frameItems.add(new EffectItem(R.drawable.t14, R.drawable.frame14));
        this.frameItems.add(new EffectItem(R.drawable.t15, R.drawable.frame15));
        this.frameItems.add(new EffectItem(R.drawable.t16, R.drawable.frame16));
        this.frameItems.add(new EffectItem(R.drawable.t17, R.drawable.frame17));
        this.frameItems.add(new EffectItem(R.drawable.t18, R.drawable.frame18));
        this.frameItems.add(new EffectItem(R.drawable.t19, R.drawable.frame19));
        this.frameItems.add(new EffectItem(R.drawable.t20, R.drawable.frame20));
        this.frameItems.add(new EffectItem(R.drawable.t21, R.drawable.frame21));
        this.frameItems.add(new EffectItem(R.drawable.t22, R.drawable.frame22));
        this.frameAdapter = new FrameAdapter(this, this.frameItems);
        this.frameList.bindAdapter(this.frameAdapter);
        this.frameList.setOnItemClickListener(new FrameItemClickListener(this));
        this.cropPanel = findViewById(R.id.ll_Crop_Panel);
        this.cropPanel.setVisibility(View.GONE);
        this.cropView = findViewById(R.id.cropImageView);
        // Each crop button goes to onClick, which maps it to a code for applyCropRatio.
        findViewById(R.id.buttonFitImage).setOnClickListener(this);
        findViewById(R.id.button1_1).setOnClickListener(this);
        findViewById(R.id.button3_4).setOnClickListener(this);
        findViewById(R.id.button4_3).setOnClickListener(this);
        findViewById(R.id.button9_16).setOnClickListener(this);
        findViewById(R.id.button16_9).setOnClickListener(this);
        findViewById(R.id.buttonFree).setOnClickListener(this);
        findViewById(R.id.buttonCustom).setOnClickListener(this);
        findViewById(R.id.buttonCircle).setOnClickListener(this);
        this.brushClearButton = findViewById(R.id.iv_Brush_Clear);
        this.brushClearButton.setOnClickListener(this);
        this.adjustPanel = findViewById(R.id.ll_Adjust_Panel);
        this.adjustListPanel = findViewById(R.id.ll_Adjust_List_Panel);
        this.adjustListPanel.setVisibility(View.GONE);
        this.brightButton = findViewById(R.id.iv_bright);
        this.contrastButton = findViewById(R.id.iv_Contrast);
        this.saturationButton = findViewById(R.id.iv_Saturation);
        this.temperatureButton = findViewById(R.id.iv_Temprature);
        this.brightButton.setOnClickListener(this);
        this.contrastButton.setOnClickListener(this);
        this.saturationButton.setOnClickListener(this);
        this.temperatureButton.setOnClickListener(this);
        this.brightSeekPanel = findViewById(R.id.llll_Bright);
        this.contrastSeekPanel = findViewById(R.id.llll_Contrast);
        this.saturationSeekPanel = findViewById(R.id.llll_Saturation);
        this.temperatureSeekPanel = findViewById(R.id.llll_Temprature);
        this.brightSeek = findViewById(R.id.seek_Bright);
        this.contrastSeek = findViewById(R.id.seek_Contrast);
        this.saturationSeek = findViewById(R.id.seek_Saturation);
        this.temperatureSeek = findViewById(R.id.seek_Temprature);
        // The four seek panels start hidden; the adjust buttons show one at a time.
        this.brightSeekPanel.setVisibility(View.GONE);
        this.contrastSeekPanel.setVisibility(View.GONE);
        this.saturationSeekPanel.setVisibility(View.GONE);
        this.temperatureSeekPanel.setVisibility(View.GONE);
        this.brightSeek.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
        this.contrastSeek.setOnSeekBarChangeListener(new ContrastSeekListener(this));
        this.saturationSeek.setOnSeekBarChangeListener(new SaturationSeekListener(this));
        this.temperatureSeek.setOnSeekBarChangeListener(new TemperatureSeekListener(this));
        this.vignettePanel = findViewById(R.id.ll_Vignette_Panel);
        this.vignetteSeek1 = findViewById(R.id.seekBar_Vignette1);
        this.vignetteSeek2 = findViewById(R.id.seekBar_Vignette2);
        // Only the two vignette bars use this activity as their listener, which onProgressChanged
        // relies on to tell them apart.
        this.vignetteSeek1.setOnSeekBarChangeListener(this);
        this.vignetteSeek2.setOnSeekBarChangeListener(this);
        this.brushPanel = findViewById(R.id.ll_Brush_Panel);
        this.brushListPanel = findViewById(R.id.ll_Brush_List_Panel);
        this.brushListPanel.setVisibility(View.GONE);
        this.brushStyleLabel = findViewById(R.id.tv_B_Style);
        this.brushColorLabel = findViewById(R.id.tv_B_Color);
        this.brushSizeLabel = findViewById(R.id.tv_B_Size);
        this.brushEraserLabel = findViewById(R.id.tv_B_Eraser);
        this.brushStyleLabel.setOnClickListener(this);
        this.brushColorLabel.setOnClickListener(this);
        this.brushSizeLabel.setOnClickListener(this);
        this.brushEraserLabel.setOnClickListener(this);
        this.brushStyleList = findViewById(R.id.ll_B_Style_Panel);
        this.brushColorList = findViewById(R.id.ll_B_Coler_Panel);
        this.brushSizeList = findViewById(R.id.ll_B_Size_Panel);
        this.brushEraserList = findViewById(R.id.ll_B_Eraser_Panel);
        this.brushStyleList.setVisibility(View.GONE);
        this.brushColorList.setVisibility(View.GONE);
        this.brushSizeList.setVisibility(View.GONE);
        this.brushEraserList.setVisibility(View.GONE);
        this.brushStyles = new ArrayList<>();
        // Six brush styles; the color list below has 15 entries that all use the same white
        // drawable.
        this.brushStyles.add(R.drawable.brush1);
        this.brushStyles.add(R.drawable.brush2);
        this.brushStyles.add(R.drawable.brush3);
        this.brushStyles.add(R.drawable.brush4);
        this.brushStyles.add(R.drawable.brush5);
        this.brushStyles.add(R.drawable.brush6);
        this.brushStyleAdapter = new BrushStyleAdapter(this, this.brushStyles);
        this.brushStyleList.bindAdapter(this.brushStyleAdapter);
        this.brushStyleList.setOnItemClickListener(new BrushStyleClickListener(this));
        this.brushColors = new ArrayList<>();
        this.brushColors.add(R.drawable.white);
        this.brushColors.add(R.drawable.white);
        this.brushColors.add(R.drawable.white);
        this.brushColors.add(R.drawable.white);
        this.brushColors.add(R.drawable.white);
        this.brushColors.add(R.drawable.white);
        this.brushColors.add(R.drawable.white);
        this.brushColors.add(R.drawable.white);
        this.brushColors.add(R.drawable.white);
        this.brushColors.add(R.drawable.white);
        this.brushColors.add(R.drawable.white);
        this.brushColors.add(R.drawable.white);
        this.brushColors.add(R.drawable.white);
        this.brushColors.add(R.drawable.white);
        this.brushColors.add(R.drawable.white);
        this.brushColorAdapter = new BrushColorAdapter(this, this.brushColors);
        this.brushColorList.bindAdapter(this.brushColorAdapter);
        this.brushColorList.setOnItemClickListener(new BrushColorClickListener(this));
        this.brushSizeDrawables = new ArrayList<>();
        this.brushSizeDrawables.add(R.drawable.b6);
        this.brushSizeDrawables.add(R.drawable.b5);
        this.brushSizeDrawables.add(R.drawable.b4);
        this.brushSizeDrawables.add(R.drawable.b3);
        this.brushSizeDrawables.add(R.drawable.b2);
        this.brushSizeDrawables.add(R.drawable.b1);
        // ImageSizeAdapter gets the first size list; the field is then pointed at a new list with
        // the same six drawables for the eraser's SizeAdapter, so the two adapters do not share a
        // list object.
        this.brushSizeAdapter = new ImageSizeAdapter(this, this.brushSizeDrawables);
        this.brushSizeList.bindAdapter(this.brushSizeAdapter);
        this.brushSizeList.setOnItemClickListener(new BrushSizeClickListener(this));
        this.brushSizeDrawables = new ArrayList<>();
        this.brushSizeDrawables.add(R.drawable.b6);
        this.brushSizeDrawables.add(R.drawable.b5);
        this.brushSizeDrawables.add(R.drawable.b4);
        this.brushSizeDrawables.add(R.drawable.b3);
        this.brushSizeDrawables.add(R.drawable.b2);
        this.brushSizeDrawables.add(R.drawable.b1);
        this.brushEraserAdapter = new SizeAdapter(this, this.brushSizeDrawables);
        this.brushEraserList.bindAdapter(this.brushEraserAdapter);
        this.brushEraserList.setOnItemClickListener(new BrushEraserClickListener(this));
        this.overlayPanel = findViewById(R.id.ll_Overlay_Panel);
        this.overlayListPanel = findViewById(R.id.ll_Overlay_List_Panel);
        this.overlayListPanel.setVisibility(View.GONE);
        this.lensFlareButton = findViewById(R.id.ll_Lens_Flare);
        this.noneButton = findViewById(R.id.ll_None);
        this.overlayLayout = findViewById(R.id.ll_overlay);
        this.closeOverlayLayout = findViewById(R.id.layCloseOverlay);
        this.closeOverlayLayout.setOnClickListener(this);
        this.lightLeakButton = findViewById(R.id.ll_Light_Leak);
        this.scratchButton = findViewById(R.id.ll_Scratch);
        this.grungeButton = findViewById(R.id.ll_Grunge);
        this.noneButton.setOnClickListener(this);
        this.lensFlareButton.setOnClickListener(this);
        this.lightLeakButton.setOnClickListener(this);
        this.scratchButton.setOnClickListener(this);
        this.grungeButton.setOnClickListener(this);
        this.lensFlareList = findViewById(R.id.ll_Lens_Flare_Panel);
        this.lightLeakList = findViewById(R.id.ll_Light_Leak_Panel);
        this.scratchList = findViewById(R.id.ll_Scratch_Panel);
        this.grungeList = findViewById(R.id.ll_Grunge_Panel);
        this.lensFlareList.setVisibility(View.GONE);
        this.lightLeakList.setVisibility(View.GONE);
        this.scratchList.setVisibility(View.GONE);
        this.grungeList.setVisibility(View.GONE);
        // Each overlay list gets an adapter and listener now. Because each setup replaces
        // overlayItems and thumbAdapter, after this block those fields belong to grungeList, until
        // an overlay button runs its setup again.
        setupLensList();
        setupLightLeakList();
        setupScratchList();
        setupGrungeList();
        this.blurPanel = findViewById(R.id.ll_Blur_Panel);
        this.blurShapeButton1 = findViewById(R.id.iv_Blur_Shape_1);
        this.blurShapeButton2 = findViewById(R.id.iv_Blur_Shape_2);
        this.blurShapeButton3 = findViewById(R.id.iv_Blur_Shape_3);
        this.blurShapeButton4 = findViewById(R.id.iv_Blur_Shape_4);
        this.blurShapeButton5 = findViewById(R.id.iv_Blur_Shape_5);
        this.blurShapeButton1.setOnClickListener(this);
        this.blurShapeButton2.setOnClickListener(this);
        this.blurShapeButton3.setOnClickListener(this);
        this.blurShapeButton4.setOnClickListener(this);
        this.blurShapeButton5.setOnClickListener(this);
        this.blurListPanel = findViewById(R.id.ll_Blur_List_Panel);

        this.blurListPanel.setVisibility(View.GONE);
        this.noBlurButton = findViewById(R.id.iv_No_Blur);
        this.noBlurButton.setOnClickListener(this);
        this.blurSeek = findViewById(R.id.seek_Image_Blur);
        this.blurSeek.setOnSeekBarChangeListener(new BlurSeekListener(this));
        this.hdrPanel = findViewById(R.id.ll_Hdr_Panel);
        this.hdrListPanel = findViewById(R.id.ll_Hdr_List_Panel);
        this.glowButton = findViewById(R.id.tv_Glow);
        this.sharpenButton = findViewById(R.id.tv_Sharpen);
        this.glowButton.setOnClickListener(this);
        this.sharpenButton.setOnClickListener(this);
        this.seekGlowPanel = findViewById(R.id.ll_Seek_Glow);
        this.seekEdgePanel = findViewById(R.id.ll_Seek_Edge);
        this.seekGlowPanel.setVisibility(View.GONE);
        this.seekEdgePanel.setVisibility(View.GONE);
        this.glowSeek = findViewById(R.id.seek_Glow);
        this.sharpenSeek = findViewById(R.id.seek_Sharpen);
        this.glowSeek.setOnSeekBarChangeListener(new GlowSeekListener(this));
        this.sharpenSeek.setOnSeekBarChangeListener(new SharpenSeekListener(this));
        this.magicList = findViewById(R.id.grid_magic);
        this.magicPanel = findViewById(R.id.ll_magic_h);
        this.magicPanel.setVisibility(View.GONE);
        this.clearMagicButton = findViewById(R.id.clear_magic);
        this.clearMagicButton.setOnClickListener(this);
        // Static, so each new instance overwrites it; the static helpers read it.
        magicBrushContainer = findViewById(R.id.fl_Magic_Brush_Container);
        this.magicImage = findViewById(R.id.magic_image);
        this.magicIds = new ArrayList<>();
        // Eight art types in list order; loadMagicImages handles types 0 to 7.
        this.magicIds.add(R.drawable.magic_heartt);
        this.magicIds.add(R.drawable.magic_round);
        this.magicIds.add(R.drawable.magic_star);
        this.magicIds.add(R.drawable.magic_sun);
        this.magicIds.add(R.drawable.magic_freeze);
        this.magicIds.add(R.drawable.magic_mapple);
        this.magicIds.add(R.drawable.magic_butterfly);
        this.magicIds.add(R.drawable.magic_cake);
        this.magicAdapter = new MagicAdapter(this, this.magicIds);
        this.magicList.bindAdapter(this.magicAdapter);
        this.magicList.setOnItemClickListener(new MagicItemClickListener(this));

        // The bottom menu listener, ImageLoaderCallback, receives this activity.
        bottomList.setOnItemClickListener(new ImageLoaderCallback(this));

    }

    /**
     * Handles taps for every view registered with this activity in onCreate; ids with no case do
     * nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ImageView:
                this.panelHider.hide();
                return;
            case R.id.iv_Back:
                onBackPressed();
                return;
            case R.id.fl_Main:
                this.panelHider.hide();
                return;
            case R.id.fl_image_container:
                this.panelHider.hide();
                return;
            case R.id.buttonCustom:
                // Crop buttons map to applyCropRatio codes: Fit 0, 1:1 1, 3:4 2, 4:3 3, 9:16 4,
                // 16:9 5, Custom 6, Free 7, Circle 8.
                applyCropRatio(6);
                return;
            case R.id.buttonCircle:
                applyCropRatio(8);
                return;
            case R.id.buttonFree:
                applyCropRatio(7);
                return;
            case R.id.button9_16:
                applyCropRatio(4);
                return;
            case R.id.button4_3:
                applyCropRatio(3);
                return;
            case R.id.button3_4:
                applyCropRatio(2);
                return;
            case R.id.button16_9:
                applyCropRatio(5);
                return;
            case R.id.button1_1:
                applyCropRatio(1);
                return;
            case R.id.buttonFitImage:
                applyCropRatio(0);
                return;
            case R.id.iv_Left:
                // Left and right turn the crop view by 90 degrees either way; the crop Done branch
                // reads the resulting angle.
                this.cropView.rotateImage(RotateDirection.ROTATE_M90D);
                return;
            case R.id.iv_Done:
                // Crop Done makes the crop result currentBitmap and returns to the main menu; in
                // any other mode Done starts the delayed save sequence.
                if (this.cropPanel.getVisibility() == View.VISIBLE) {
                    // Rotate the source by the crop view's angle, then cut out the frame rectangle
                    CropImageView cropImageView = this.cropView;
                    Bitmap source = cropImageView.getImageBitmap();
                    Bitmap cropped;
                    // With no image in the crop view the result is null and currentBitmap becomes
                    // null.
                    if (source == null) {
                        cropped = null;
                    } else {
                        // Rotation is about the source centre; createBitmap with this matrix gives
                        // a bitmap sized to hold the whole turned image.
                        Matrix matrix = new Matrix();
                        matrix.setRotate(cropImageView.angle, source.getWidth() / 2, source.getHeight() / 2);
                        Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                                matrix, true);
                        int width = source.getWidth();
                        int height = source.getHeight();
                        // scale converts from view space to rotated-bitmap pixels: the rotated
                        // image width divided by the width of the on-screen image rect. The frame
                        // is shifted by the origin of the image rect and then scaled.
                        float scale = CropImageView.getRotatedWidth(cropImageView.angle, width, height) / cropImageView.imageRect.width();
                        float offsetX = cropImageView.imageRect.left * scale;
                        float offsetY = cropImageView.imageRect.top * scale;
                        // For example, if the rotated width is 1000 pixels and imageRect is 500
                        // wide starting at (20, 40), scale is 2; a frame left of 70 gives 70 * 2 -
                        // 20 * 2 = 100 pixels and a frame top of 90 gives 90 * 2 - 40 * 2 = 100.
                        int left = Math.round(cropImageView.frameRect.left * scale - offsetX);
                        int top = Math.round(cropImageView.frameRect.top * scale - offsetY);
                        int right = Math.round(cropImageView.frameRect.right * scale - offsetX);
                        int bottom = Math.round(scale * cropImageView.frameRect.bottom - offsetY);
                        int rotatedWidth = Math.round(CropImageView.getRotatedWidth(cropImageView.angle, width, height));
                        int rotatedHeight = Math.round(CropImageView.getRotatedHeight(cropImageView.angle, width, height));
                        // The rectangle is clamped to the rotated bitmap so rounding at the edges
                        // cannot reach outside it, which createBitmap would reject with an
                        // exception.
                        Rect rect = new Rect(Math.max(left, 0), Math.max(top, 0), Math.min(right, rotatedWidth),
                                Math.min(bottom, rotatedHeight));
                        Bitmap cut = Bitmap.createBitmap(rotated, rect.left, rect.top, rect.width(),
                                rect.height(), null, false);
                        // createBitmap can hand back its input, so rotated is recycled only when
                        // it is neither the cut nor the source, which the crop view still shows.
                        if (rotated != cut && rotated != source) {
                            rotated.recycle();
                        }
                        // For a circle crop the cut is turned into a circular bitmap and then
                        // recycled unless the crop view still uses it.
                        if (cropImageView.cropShape == CropShape.CIRCLE) {
                            cropped = CropImageView.getCircularBitmap(cut);
                            if (cut != cropImageView.getImageBitmap()) {
                                cut.recycle();
                            }
                        } else {
                            cropped = cut;
                        }
                    }
                    // The crop goes straight into currentBitmap, without showEditMenu's capture,
                    // and the screen is reset the same way restoreCropMode does it.
                    currentBitmap = cropped;
                    mainImage.setImageBitmap(currentBitmap);
                    ImageFilters.clearEffect(mainImage);
                    titleText.setText("Edit Photo");
                    this.cropPanel.setVisibility(View.GONE);
                    this.footerPanel.setVisibility(View.VISIBLE);
                    this.listPanel.setVisibility(View.GONE);
                    this.effectList.setVisibility(View.GONE);
                    this.cropView.setVisibility(View.GONE);
                    this.mainImage.setVisibility(View.VISIBLE);
                    frameImage.setVisibility(View.VISIBLE);
                    overlayImage.setVisibility(View.VISIBLE);
                    stickerContainer.setVisibility(View.VISIBLE);
                    this.backButton.setVisibility(View.VISIBLE);
                    this.saveButton.setVisibility(View.VISIBLE);
                    this.closeButton.setVisibility(View.INVISIBLE);
                    this.doneButtonMain.setVisibility(View.INVISIBLE);
                    this.cropRotationLayout.setVisibility(View.GONE);
                    return;
                } else {
                    // Outside crop, Done sets the vignette alpha to 0 and runs DelayedSaveRunnable
                    // 500 ms later through a Handler on the calling thread's looper; showEditMenu
                    // sets the alpha back to 255.
                    vignetteView.setVignetteAlpha(0.0F);
                    new Handler().postDelayed(new DelayedSaveRunnable(this), 500L);
                    return;
                }
            case R.id.iv_Right:
                this.cropView.rotateImage(RotateDirection.ROTATE_90D);
                return;
            // Adjust buttons: the chosen button gets a transparent background and the others
            // white, and only its seek panel is shown. Brightness also stops and detaches the
            // magic draw view; the other three do not.
            case R.id.iv_bright:
                this.magicDrawView.setDrawingState("false");
                magicBrushContainer.removeView(this.magicDrawView);
                this.panelHider.hide();
                this.adjustListPanel.setVisibility(View.VISIBLE);
                this.brightButton.setBackgroundColor(Color.TRANSPARENT);
                this.contrastButton.setBackgroundColor(Color.WHITE);
                this.saturationButton.setBackgroundColor(Color.WHITE);
                this.temperatureButton.setBackgroundColor(Color.WHITE);
                this.brightSeekPanel.setVisibility(View.VISIBLE);
                this.contrastSeekPanel.setVisibility(View.GONE);
                this.saturationSeekPanel.setVisibility(View.GONE);
                this.temperatureSeekPanel.setVisibility(View.GONE);
                return;
            case R.id.iv_Contrast:
                this.panelHider.hide();
                this.adjustListPanel.setVisibility(View.VISIBLE);
                this.brightButton.setBackgroundColor(Color.WHITE);
                this.contrastButton.setBackgroundColor(Color.TRANSPARENT);
                this.saturationButton.setBackgroundColor(Color.WHITE);
                this.temperatureButton.setBackgroundColor(Color.WHITE);
                this.brightSeekPanel.setVisibility(View.GONE);
                this.contrastSeekPanel.setVisibility(View.VISIBLE);
                this.saturationSeekPanel.setVisibility(View.GONE);
                this.temperatureSeekPanel.setVisibility(View.GONE);
                return;
            case R.id.iv_Saturation:
                this.panelHider.hide();
                this.adjustListPanel.setVisibility(View.VISIBLE);
                this.brightButton.setBackgroundColor(Color.WHITE);
                this.contrastButton.setBackgroundColor(Color.WHITE);
                this.saturationButton.setBackgroundColor(Color.TRANSPARENT);
                this.temperatureButton.setBackgroundColor(Color.WHITE);
                this.brightSeekPanel.setVisibility(View.GONE);
                this.contrastSeekPanel.setVisibility(View.GONE);
                this.saturationSeekPanel.setVisibility(View.VISIBLE);
                this.temperatureSeekPanel.setVisibility(View.GONE);
                return;
            case R.id.iv_Temprature:
                this.panelHider.hide();
                this.adjustListPanel.setVisibility(View.VISIBLE);
                this.brightButton.setBackgroundColor(Color.WHITE);
                this.contrastButton.setBackgroundColor(Color.WHITE);
                this.saturationButton.setBackgroundColor(Color.WHITE);
                this.temperatureButton.setBackgroundColor(Color.TRANSPARENT);
                this.brightSeekPanel.setVisibility(View.GONE);
                this.contrastSeekPanel.setVisibility(View.GONE);
                this.saturationSeekPanel.setVisibility(View.GONE);
                this.temperatureSeekPanel.setVisibility(View.VISIBLE);
                return;
            // Blur shapes: one shape container is shown, its button highlighted the same way, the
            // blur list opened and the blur seek bar's thumb set to that shape's icon.
            case R.id.iv_Blur_Shape_1:
                this.panelHider.hide();
                this.blurShapeContainer1.setVisibility(View.VISIBLE);
                this.blurShapeContainer2.setVisibility(View.GONE);
                this.blurShapeContainer3.setVisibility(View.GONE);
                this.blurShapeContainer4.setVisibility(View.GONE);
                this.blurShapeContainer5.setVisibility(View.GONE);
                this.blurShapeButton1.setBackgroundColor(Color.TRANSPARENT);
                this.blurShapeButton2.setBackgroundColor(Color.WHITE);
                this.blurShapeButton3.setBackgroundColor(Color.WHITE);
                this.blurShapeButton4.setBackgroundColor(Color.WHITE);
                this.blurShapeButton5.setBackgroundColor(Color.WHITE);
                this.blurListPanel.setVisibility(View.VISIBLE);
                this.blurSeek.setThumb(getResources().getDrawable(R.drawable.ic_shape1));
                return;
            case R.id.iv_Blur_Shape_2:
                this.panelHider.hide();
                this.blurShapeContainer1.setVisibility(View.GONE);
                this.blurShapeContainer2.setVisibility(View.VISIBLE);
                this.blurShapeContainer3.setVisibility(View.GONE);
                this.blurShapeContainer4.setVisibility(View.GONE);
                this.blurShapeContainer5.setVisibility(View.GONE);
                this.blurShapeButton1.setBackgroundColor(Color.WHITE);
                this.blurShapeButton2.setBackgroundColor(Color.TRANSPARENT);
                this.blurShapeButton3.setBackgroundColor(Color.WHITE);
                this.blurShapeButton4.setBackgroundColor(Color.WHITE);
                this.blurShapeButton5.setBackgroundColor(Color.WHITE);
                this.blurListPanel.setVisibility(View.VISIBLE);
                this.blurSeek.setThumb(getResources().getDrawable(R.drawable.ic_shape2));
                return;
            case R.id.iv_Blur_Shape_3:
                this.panelHider.hide();
                this.blurShapeContainer1.setVisibility(View.GONE);
                this.blurShapeContainer2.setVisibility(View.GONE);
                this.blurShapeContainer3.setVisibility(View.VISIBLE);
                this.blurShapeContainer4.setVisibility(View.GONE);
                this.blurShapeContainer5.setVisibility(View.GONE);
                this.blurShapeButton1.setBackgroundColor(Color.WHITE);
                this.blurShapeButton2.setBackgroundColor(Color.WHITE);
                this.blurShapeButton3.setBackgroundColor(Color.TRANSPARENT);
                this.blurShapeButton4.setBackgroundColor(Color.WHITE);
                this.blurShapeButton5.setBackgroundColor(Color.WHITE);
                this.blurListPanel.setVisibility(View.VISIBLE);
                this.blurSeek.setThumb(getResources().getDrawable(R.drawable.ic_shape3));
                return;
            case R.id.iv_Blur_Shape_4:
                this.panelHider.hide();
                this.blurShapeContainer1.setVisibility(View.GONE);
                this.blurShapeContainer2.setVisibility(View.GONE);
                this.blurShapeContainer3.setVisibility(View.GONE);
                this.blurShapeContainer4.setVisibility(View.VISIBLE);
                this.blurShapeContainer5.setVisibility(View.GONE);
                this.blurShapeButton1.setBackgroundColor(Color.WHITE);
                this.blurShapeButton2.setBackgroundColor(Color.WHITE);
                this.blurShapeButton3.setBackgroundColor(Color.WHITE);
                this.blurShapeButton4.setBackgroundColor(Color.TRANSPARENT);
                this.blurShapeButton5.setBackgroundColor(Color.WHITE);
                this.blurListPanel.setVisibility(View.VISIBLE);
                this.blurSeek.setThumb(getResources().getDrawable(R.drawable.ic_shape4));
                return;
            case R.id.iv_Blur_Shape_5:
                this.panelHider.hide();
                this.blurShapeContainer1.setVisibility(View.GONE);
                this.blurShapeContainer2.setVisibility(View.GONE);
                this.blurShapeContainer3.setVisibility(View.GONE);
                this.blurShapeContainer4.setVisibility(View.GONE);
                this.blurShapeContainer5.setVisibility(View.VISIBLE);
                this.blurShapeButton1.setBackgroundColor(Color.WHITE);
                this.blurShapeButton2.setBackgroundColor(Color.WHITE);
                this.blurShapeButton3.setBackgroundColor(Color.WHITE);
                this.blurShapeButton4.setBackgroundColor(Color.WHITE);
                this.blurShapeButton5.setBackgroundColor(Color.TRANSPARENT);
                this.blurListPanel.setVisibility(View.VISIBLE);
                this.blurSeek.setThumb(getResources().getDrawable(R.drawable.ic_shape5));
                return;
            // The brush labels follow the same highlight pattern; style, color and size turn erase
            // mode off, and only the eraser label turns it on.
            case R.id.tv_B_Style:
                this.panelHider.hide();
                this.brushListPanel.setVisibility(View.VISIBLE);
                this.brushStyleLabel.setBackgroundColor(Color.TRANSPARENT);
                this.brushColorLabel.setBackgroundColor(Color.WHITE);
                this.brushSizeLabel.setBackgroundColor(Color.WHITE);
                this.brushEraserLabel.setBackgroundColor(Color.WHITE);
                this.brushView.setEraseMode(false);
                this.brushStyleList.setVisibility(View.VISIBLE);
                this.brushColorList.setVisibility(View.GONE);
                this.brushSizeList.setVisibility(View.GONE);
                this.brushEraserList.setVisibility(View.GONE);
                return;
            case R.id.tv_B_Color:
                this.panelHider.hide();
                this.brushListPanel.setVisibility(View.VISIBLE);
                this.brushStyleLabel.setBackgroundColor(Color.WHITE);
                this.brushColorLabel.setBackgroundColor(Color.TRANSPARENT);
                this.brushSizeLabel.setBackgroundColor(Color.WHITE);
                this.brushEraserLabel.setBackgroundColor(Color.WHITE);
                this.brushView.setEraseMode(false);
                this.brushStyleList.setVisibility(View.GONE);
                this.brushColorList.setVisibility(View.VISIBLE);
                this.brushSizeList.setVisibility(View.GONE);
                this.brushEraserList.setVisibility(View.GONE);
                return;
            case R.id.tv_B_Size:
                this.panelHider.hide();
                this.brushListPanel.setVisibility(View.VISIBLE);
                this.brushStyleLabel.setBackgroundColor(Color.WHITE);
                this.brushColorLabel.setBackgroundColor(Color.WHITE);
                this.brushSizeLabel.setBackgroundColor(Color.TRANSPARENT);
                this.brushEraserLabel.setBackgroundColor(Color.WHITE);
                this.brushView.setEraseMode(false);
                this.brushStyleList.setVisibility(View.GONE);
                this.brushColorList.setVisibility(View.GONE);
                this.brushSizeList.setVisibility(View.VISIBLE);
                this.brushEraserList.setVisibility(View.GONE);
                return;
            case R.id.tv_B_Eraser:
                this.panelHider.hide();
                this.brushListPanel.setVisibility(View.VISIBLE);
                this.brushStyleLabel.setBackgroundColor(Color.WHITE);
                this.brushColorLabel.setBackgroundColor(Color.WHITE);
                this.brushSizeLabel.setBackgroundColor(Color.WHITE);
                this.brushEraserLabel.setBackgroundColor(Color.TRANSPARENT);
                this.brushView.setEraseMode(true);
                this.brushStyleList.setVisibility(View.GONE);
                this.brushColorList.setVisibility(View.GONE);
                this.brushSizeList.setVisibility(View.GONE);
                this.brushEraserList.setVisibility(View.VISIBLE);
                return;
            // Glow and sharpen switch between the two HDR seek panels and open the HDR list.
            case R.id.tv_Glow:
                this.magicDrawView.setDrawingState("false");
                magicBrushContainer.removeView(this.magicDrawView);
                this.panelHider.hide();
                this.glowButton.setBackgroundColor(Color.TRANSPARENT);
                this.sharpenButton.setBackgroundColor(Color.WHITE);
                this.seekGlowPanel.setVisibility(View.VISIBLE);
                this.seekEdgePanel.setVisibility(View.GONE);
                this.hdrListPanel.setVisibility(View.VISIBLE);
                return;
            case R.id.tv_Sharpen:
                this.magicDrawView.setDrawingState("false");
                magicBrushContainer.removeView(this.magicDrawView);
                this.panelHider.hide();
                this.glowButton.setBackgroundColor(Color.WHITE);
                this.sharpenButton.setBackgroundColor(Color.TRANSPARENT);
                this.seekGlowPanel.setVisibility(View.GONE);
                this.seekEdgePanel.setVisibility(View.VISIBLE);
                this.hdrListPanel.setVisibility(View.VISIBLE);
                return;
            // Resets the blur seek bar and shows the unblurred currentBitmap on mainImage.
            case R.id.iv_No_Blur:
                this.blurSeek.setProgress(0);
                this.mainImage.setImageBitmap(currentBitmap);
                return;
            default:
                return;
            // Wipes every stroke on the brush canvas to transparent with CLEAR and redraws; the
            // layer stays attached.
            case R.id.iv_Brush_Clear: {
                this.panelHider.hide();
                BrushView brush = this.brushView;
                brush.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                brush.invalidate();
                return;
            }
            case R.id.iv_Save:
                // Saving runs in SaveImageTask, started with execute().
                new SaveImageTask(this).execute();
                return;
            case R.id.iv_Close:
                // Close drops the crop in crop mode and every other mode's edits otherwise;
                // neither path captures the preview.
                if (this.cropPanel.getVisibility() == View.VISIBLE) {
                    restoreCropMode();
                    return;
                } else {
                    cancelEditing();
                    return;
                }
            case R.id.ll_Lens_Flare:
                this.panelHider.hide();
                // The setup runs again so that overlayItems and thumbAdapter refer to this list's
                // items while it is shown; the other three buttons do the same for theirs.
                setupLensList();
                this.overlayListPanel.setVisibility(View.VISIBLE);
                this.lensFlareList.setVisibility(View.VISIBLE);
                this.lightLeakList.setVisibility(View.GONE);
                this.scratchList.setVisibility(View.GONE);
                this.grungeList.setVisibility(View.GONE);
                this.overlayLayout.setVisibility(View.GONE);
                return;
            case R.id.ll_Light_Leak:
                this.panelHider.hide();
                setupLightLeakList();
                this.overlayListPanel.setVisibility(View.VISIBLE);
                this.lensFlareList.setVisibility(View.GONE);
                this.lightLeakList.setVisibility(View.VISIBLE);
                this.scratchList.setVisibility(View.GONE);
                this.grungeList.setVisibility(View.GONE);
                this.overlayLayout.setVisibility(View.GONE);
                return;
            case R.id.ll_Scratch:
                this.panelHider.hide();
                setupScratchList();
                this.overlayListPanel.setVisibility(View.VISIBLE);
                this.lensFlareList.setVisibility(View.GONE);
                this.lightLeakList.setVisibility(View.GONE);
                this.scratchList.setVisibility(View.VISIBLE);
                this.grungeList.setVisibility(View.GONE);
                this.overlayLayout.setVisibility(View.GONE);
                return;
            case R.id.ll_Grunge:
                this.panelHider.hide();
                setupGrungeList();
                this.overlayListPanel.setVisibility(View.VISIBLE);
                this.lensFlareList.setVisibility(View.GONE);
                this.lightLeakList.setVisibility(View.GONE);
                this.scratchList.setVisibility(View.GONE);
                this.grungeList.setVisibility(View.VISIBLE);
                this.overlayLayout.setVisibility(View.GONE);
                return;
            case R.id.ll_None:
                // Removes the overlay by showing the transparent color resource.
                this.overlayImage.setImageResource(android.R.color.transparent);
                return;
            case R.id.layCloseOverlay:
                // Goes back from an overlay list to the category row.
                this.overlayLayout.setVisibility(View.VISIBLE);
                this.overlayListPanel.setVisibility(View.GONE);
                return;
            // Clears the art layer: magicImage loses its snapshot and the draw view is replaced
            // and reloaded with the last chosen set, without taking a snapshot or adding to
            // history.
            case R.id.clear_magic:
                this.magicDrawView.setDrawingState("false");
                this.magicPanel.setVisibility(View.VISIBLE);
                MagicDrawView.frameIndex = 0;
                this.magicImage.setImageBitmap(null);
                magicBrushContainer.invalidate();
                magicBrushContainer.removeView(this.magicDrawView);
                System.gc();
                this.magicDrawView = new MagicDrawView(this);
                loadMagicImages(magicType);
                return;
        }
    }

    /**
     * Sets the crop shape on cropView from a code 0 to 8; code 6 sets a custom 7:5 ratio, and
     * other codes do nothing.
     */
    private void applyCropRatio(int ratio) {
        switch (ratio) {
            default:
                return;
            case 8:
                this.cropView.setCropShape(CropShape.CIRCLE);
                return;
            case 7:
                this.cropView.setCropShape(CropShape.FREE);
                return;
            case 6:
                this.cropView.setCustomRatio(7, 5);
                return;
            case 5:
                this.cropView.setCropShape(CropShape.RATIO_16_9);
                return;
            case 4:
                this.cropView.setCropShape(CropShape.RATIO_9_16);
                return;
            case 3:
                this.cropView.setCropShape(CropShape.RATIO_4_3);
                return;
            case 2:
                this.cropView.setCropShape(CropShape.RATIO_3_4);
                return;
            case 1:
                this.cropView.setCropShape(CropShape.SQUARE);
                return;
            case 0:
                this.cropView.setCropShape(CropShape.FIT_IMAGE);
        }
    }

    /**
     * Each setup method replaces overlayItems and thumbAdapter, so only the list set up last
     * matches those fields.
     */
    private void setupGrungeList() {
        this.overlayItems = new ArrayList<>();
        this.overlayItems.add(new EffectItem(R.drawable.text_thum1, R.drawable.text1));
        this.overlayItems.add(new EffectItem(R.drawable.text_thum2, R.drawable.text2));
        this.overlayItems.add(new EffectItem(R.drawable.text_thum3, R.drawable.text3));
        this.overlayItems.add(new EffectItem(R.drawable.text_thum4, R.drawable.text4));
        this.overlayItems.add(new EffectItem(R.drawable.text_thum5, R.drawable.text5));
        this.overlayItems.add(new EffectItem(R.drawable.text_thum6, R.drawable.text6));
        this.overlayItems.add(new EffectItem(R.drawable.text_thum7, R.drawable.text7));
        this.overlayItems.add(new EffectItem(R.drawable.text_thum8, R.drawable.text8));
        this.overlayItems.add(new EffectItem(R.drawable.text_thum9, R.drawable.text9));
        this.overlayItems.add(new EffectItem(R.drawable.text_thum10, R.drawable.text10));
        this.overlayItems.add(new EffectItem(R.drawable.text_thum11, R.drawable.text11));
        this.overlayItems.add(new EffectItem(R.drawable.text_thum12, R.drawable.text12));
        this.overlayItems.add(new EffectItem(R.drawable.text_thum13, R.drawable.text13));
        this.overlayItems.add(new EffectItem(R.drawable.text_thum14, R.drawable.text14));
        this.overlayItems.add(new EffectItem(R.drawable.text_thum15, R.drawable.text15));
        this.thumbAdapter = new OverlayAdapter(this, this.overlayItems);
        // The grunge list is bound to the 15 text drawable pairs just listed.
        this.grungeList.bindAdapter(this.thumbAdapter);
        this.grungeList.setOnItemClickListener(new TextItemClickListener(this));
    }

    /**
     * Fourteen scratch items, st thumbnails paired with s images.
     */
    private void setupScratchList() {
        this.overlayItems = new ArrayList<>();
        this.overlayItems.add(new EffectItem(R.drawable.st1, R.drawable.s1));
        this.overlayItems.add(new EffectItem(R.drawable.st2, R.drawable.s2));
        this.overlayItems.add(new EffectItem(R.drawable.st3, R.drawable.s3));
        this.overlayItems.add(new EffectItem(R.drawable.st4, R.drawable.s4));
        this.overlayItems.add(new EffectItem(R.drawable.st5, R.drawable.s5));
        this.overlayItems.add(new EffectItem(R.drawable.st6, R.drawable.s6));
        this.overlayItems.add(new EffectItem(R.drawable.st7, R.drawable.s7));
        this.overlayItems.add(new EffectItem(R.drawable.st8, R.drawable.s8));
        this.overlayItems.add(new EffectItem(R.drawable.st9, R.drawable.s9));
        this.overlayItems.add(new EffectItem(R.drawable.st10, R.drawable.s10));
        this.overlayItems.add(new EffectItem(R.drawable.st11, R.drawable.s11));
        this.overlayItems.add(new EffectItem(R.drawable.st12, R.drawable.s12));
        this.overlayItems.add(new EffectItem(R.drawable.st13, R.drawable.s13));
        this.overlayItems.add(new EffectItem(R.drawable.st14, R.drawable.s14));
        this.thumbAdapter = new OverlayAdapter(this, this.overlayItems);
        this.scratchList.bindAdapter(this.thumbAdapter);
        this.scratchList.setOnItemClickListener(new ScratchItemClickListener(this));
    }

    /**
     * Fifteen light-leak items, gt thumbnails paired with g images.
     */
    private void setupLightLeakList() {
        this.overlayItems = new ArrayList<>();
        this.overlayItems.add(new EffectItem(R.drawable.gt1, R.drawable.g1));
        this.overlayItems.add(new EffectItem(R.drawable.gt2, R.drawable.g2));
        this.overlayItems.add(new EffectItem(R.drawable.gt3, R.drawable.g3));
        this.overlayItems.add(new EffectItem(R.drawable.gt4, R.drawable.g4));
        this.overlayItems.add(new EffectItem(R.drawable.gt5, R.drawable.g5));
        this.overlayItems.add(new EffectItem(R.drawable.gt6, R.drawable.g6));
        this.overlayItems.add(new EffectItem(R.drawable.gt7, R.drawable.g7));
        this.overlayItems.add(new EffectItem(R.drawable.gt8, R.drawable.g8));
        this.overlayItems.add(new EffectItem(R.drawable.gt9, R.drawable.g9));
        this.overlayItems.add(new EffectItem(R.drawable.gt10, R.drawable.g10));
        this.overlayItems.add(new EffectItem(R.drawable.gt11, R.drawable.g11));
        this.overlayItems.add(new EffectItem(R.drawable.gt12, R.drawable.g12));
        this.overlayItems.add(new EffectItem(R.drawable.gt13, R.drawable.g13));
        this.overlayItems.add(new EffectItem(R.drawable.gt14, R.drawable.g14));
        this.overlayItems.add(new EffectItem(R.drawable.gt15, R.drawable.g15));
        this.thumbAdapter = new OverlayAdapter(this, this.overlayItems);
        this.lightLeakList.bindAdapter(this.thumbAdapter);
        this.lightLeakList.setOnItemClickListener(new LightLeakItemClickListener(this));
    }

    /**
     * Twelve lens items, lens_thum thumbnails paired with lens images.
     */
    private void setupLensList() {
        this.overlayItems = new ArrayList<>();
        this.overlayItems.add(new EffectItem(R.drawable.lens_thum1, R.drawable.lens1));
        this.overlayItems.add(new EffectItem(R.drawable.lens_thum2, R.drawable.lens2));
        this.overlayItems.add(new EffectItem(R.drawable.lens_thum3, R.drawable.lens3));
        this.overlayItems.add(new EffectItem(R.drawable.lens_thum4, R.drawable.lens4));
        this.overlayItems.add(new EffectItem(R.drawable.lens_thum5, R.drawable.lens5));
        this.overlayItems.add(new EffectItem(R.drawable.lens_thum6, R.drawable.lens6));
        this.overlayItems.add(new EffectItem(R.drawable.lens_thum7, R.drawable.lens7));
        this.overlayItems.add(new EffectItem(R.drawable.lens_thum8, R.drawable.lens8));
        this.overlayItems.add(new EffectItem(R.drawable.lens_thum9, R.drawable.lens9));
        this.overlayItems.add(new EffectItem(R.drawable.lens_thum10, R.drawable.lens10));
        this.overlayItems.add(new EffectItem(R.drawable.lens_thum11, R.drawable.lens11));
        this.overlayItems.add(new EffectItem(R.drawable.lens_thum12, R.drawable.lens12));
        this.thumbAdapter = new OverlayAdapter(this, this.overlayItems);
        this.lensFlareList.bindAdapter(this.thumbAdapter);
        this.lensFlareList.setOnItemClickListener(new LensItemClickListener(this));
    }

    /**
     * Loads the four decorations for art type 0 to 7 and attaches the current magicDrawView to the
     * container; any other type loads nothing and leaves the view detached. Every case takes the
     * same steps with a different drawable set, and the order matters because rotationMatrix keeps
     * changing: decoration1 gets the matrix as it was on entry, decoration3 gets 180 degrees and a
     * random angle more, and decoration4 one more random angle.
     */
    private void loadMagicImages(int type) {
        switch (type) {
            default:
                return;
            case 7: {
                decoration1 = BitmapFactory.decodeResource(getResources(), R.drawable.c1);
                decoration2 = BitmapFactory.decodeResource(getResources(), R.drawable.c2);
                decoration3 = BitmapFactory.decodeResource(getResources(), R.drawable.c3);
                decoration4 = BitmapFactory.decodeResource(getResources(), R.drawable.c4);
                // Fixed sizes of 70, 45, 60 and 40 pixels square, scaled with filtering, before
                // any rotation.
                decoration1 = Bitmap.createScaledBitmap(decoration1, 70, 70, true);
                decoration2 = Bitmap.createScaledBitmap(decoration2, 45, 45, true);
                decoration3 = Bitmap.createScaledBitmap(decoration3, 60, 60, true);
                decoration4 = Bitmap.createScaledBitmap(decoration4, 40, 40, true);
                decoration1 = Bitmap.createBitmap(decoration1, 0, 0, decoration1.getWidth(), decoration1.getHeight(), rotationMatrix, true);
                randomIndex = pickRandomIndex(0, 12);
                int angle = angles[randomIndex];
                rotationMatrix.postRotate(180.0F);
                rotationMatrix.postRotate(angle);
                Bitmap.createBitmap(decoration2, 0, 0, decoration2.getWidth(), decoration2.getHeight(), rotationMatrix, true);
                decoration3 = Bitmap.createBitmap(decoration3, 0, 0, decoration3.getWidth(), decoration3.getHeight(), rotationMatrix, true);
                int nextIndex = pickRandomIndex(0, 12);
                int nextAngle = angles[nextIndex];
                rotationMatrix.postRotate(nextAngle);
                decoration4 = Bitmap.createBitmap(decoration4, 0, 0, decoration4.getWidth(), decoration4.getHeight(), rotationMatrix, true);
                rotationMatrix.postRotate(randomIndex);
                // magicDrawView must have no parent here, since adding a child that has one
                // throws; the callers detach the old view and pass a fresh one.
                magicBrushContainer.addView(this.magicDrawView);
                return;
            }
            case 6: {
                decoration1 = BitmapFactory.decodeResource(getResources(), R.drawable.but1);
                decoration2 = BitmapFactory.decodeResource(getResources(), R.drawable.but2);
                decoration3 = BitmapFactory.decodeResource(getResources(), R.drawable.but3);
                decoration4 = BitmapFactory.decodeResource(getResources(), R.drawable.but4);
                decoration1 = Bitmap.createScaledBitmap(decoration1, 70, 70, true);
                decoration2 = Bitmap.createScaledBitmap(decoration2, 45, 45, true);
                decoration3 = Bitmap.createScaledBitmap(decoration3, 60, 60, true);
                decoration4 = Bitmap.createScaledBitmap(decoration4, 40, 40, true);
                decoration1 = Bitmap.createBitmap(decoration1, 0, 0, decoration1.getWidth(), decoration1.getHeight(), rotationMatrix, true);
                randomIndex = pickRandomIndex(0, 12);
                int angle = angles[randomIndex];
                rotationMatrix.postRotate(180.0F);
                rotationMatrix.postRotate(angle);
                Bitmap.createBitmap(decoration2, 0, 0, decoration2.getWidth(), decoration2.getHeight(), rotationMatrix, true);
                decoration3 = Bitmap.createBitmap(decoration3, 0, 0, decoration3.getWidth(), decoration3.getHeight(), rotationMatrix, true);
                int nextIndex = pickRandomIndex(0, 12);
                int nextAngle = angles[nextIndex];
                rotationMatrix.postRotate(nextAngle);
                decoration4 = Bitmap.createBitmap(decoration4, 0, 0, decoration4.getWidth(), decoration4.getHeight(), rotationMatrix, true);
                rotationMatrix.postRotate(randomIndex);
                magicBrushContainer.addView(this.magicDrawView);
                return;
            }
            case 5: {
                decoration1 = BitmapFactory.decodeResource(getResources(), R.drawable.m1);
                decoration2 = BitmapFactory.decodeResource(getResources(), R.drawable.m2);
                decoration3 = BitmapFactory.decodeResource(getResources(), R.drawable.m3);
                decoration4 = BitmapFactory.decodeResource(getResources(), R.drawable.m4);
                decoration1 = Bitmap.createScaledBitmap(decoration1, 70, 70, true);
                decoration2 = Bitmap.createScaledBitmap(decoration2, 45, 45, true);
                decoration3 = Bitmap.createScaledBitmap(decoration3, 60, 60, true);
                decoration4 = Bitmap.createScaledBitmap(decoration4, 40, 40, true);
                decoration1 = Bitmap.createBitmap(decoration1, 0, 0, decoration1.getWidth(), decoration1.getHeight(), rotationMatrix, true);
                randomIndex = pickRandomIndex(0, 12);
                int angle = angles[randomIndex];
                rotationMatrix.postRotate(180.0F);
                rotationMatrix.postRotate(angle);
                Bitmap.createBitmap(decoration2, 0, 0, decoration2.getWidth(), decoration2.getHeight(), rotationMatrix, true);
                decoration3 = Bitmap.createBitmap(decoration3, 0, 0, decoration3.getWidth(), decoration3.getHeight(), rotationMatrix, true);
                int nextIndex = pickRandomIndex(0, 12);
                int nextAngle = angles[nextIndex];
                rotationMatrix.postRotate(nextAngle);
                decoration4 = Bitmap.createBitmap(decoration4, 0, 0, decoration4.getWidth(), decoration4.getHeight(), rotationMatrix, true);
                rotationMatrix.postRotate(randomIndex);
                magicBrushContainer.addView(this.magicDrawView);
                return;
            }
            case 4: {
                decoration1 = BitmapFactory.decodeResource(getResources(), R.drawable.f1);
                decoration2 = BitmapFactory.decodeResource(getResources(), R.drawable.f2);
                decoration3 = BitmapFactory.decodeResource(getResources(), R.drawable.f3);
                decoration4 = BitmapFactory.decodeResource(getResources(), R.drawable.f4);
                decoration1 = Bitmap.createScaledBitmap(decoration1, 70, 70, true);
                decoration2 = Bitmap.createScaledBitmap(decoration2, 45, 45, true);
                decoration3 = Bitmap.createScaledBitmap(decoration3, 60, 60, true);
                decoration4 = Bitmap.createScaledBitmap(decoration4, 40, 40, true);
                decoration1 = Bitmap.createBitmap(decoration1, 0, 0, decoration1.getWidth(), decoration1.getHeight(), rotationMatrix, true);
                randomIndex = pickRandomIndex(0, 12);
                int angle = angles[randomIndex];
                rotationMatrix.postRotate(180.0F);
                rotationMatrix.postRotate(angle);
                Bitmap.createBitmap(decoration2, 0, 0, decoration2.getWidth(), decoration2.getHeight(), rotationMatrix, true);
                decoration3 = Bitmap.createBitmap(decoration3, 0, 0, decoration3.getWidth(), decoration3.getHeight(), rotationMatrix, true);
                int nextIndex = pickRandomIndex(0, 12);
                int nextAngle = angles[nextIndex];
                rotationMatrix.postRotate(nextAngle);
                decoration4 = Bitmap.createBitmap(decoration4, 0, 0, decoration4.getWidth(), decoration4.getHeight(), rotationMatrix, true);
                rotationMatrix.postRotate(randomIndex);
                magicBrushContainer.addView(this.magicDrawView);
                return;
            }
            case 3: {
                decoration1 = BitmapFactory.decodeResource(getResources(), R.drawable.ss1);
                decoration2 = BitmapFactory.decodeResource(getResources(), R.drawable.ss2);
                decoration3 = BitmapFactory.decodeResource(getResources(), R.drawable.ss3);
                decoration4 = BitmapFactory.decodeResource(getResources(), R.drawable.ss4);
                decoration1 = Bitmap.createScaledBitmap(decoration1, 70, 70, true);
                decoration2 = Bitmap.createScaledBitmap(decoration2, 45, 45, true);
                decoration3 = Bitmap.createScaledBitmap(decoration3, 60, 60, true);
                decoration4 = Bitmap.createScaledBitmap(decoration4, 40, 40, true);
                decoration1 = Bitmap.createBitmap(decoration1, 0, 0, decoration1.getWidth(), decoration1.getHeight(), rotationMatrix, true);
                randomIndex = pickRandomIndex(0, 12);
                int angle = angles[randomIndex];
                rotationMatrix.postRotate(180.0F);
                rotationMatrix.postRotate(angle);
                Bitmap.createBitmap(decoration2, 0, 0, decoration2.getWidth(), decoration2.getHeight(), rotationMatrix, true);
                decoration3 = Bitmap.createBitmap(decoration3, 0, 0, decoration3.getWidth(), decoration3.getHeight(), rotationMatrix, true);
                int nextIndex = pickRandomIndex(0, 12);
                int nextAngle = angles[nextIndex];
                rotationMatrix.postRotate(nextAngle);
                decoration4 = Bitmap.createBitmap(decoration4, 0, 0, decoration4.getWidth(), decoration4.getHeight(), rotationMatrix, true);
                rotationMatrix.postRotate(randomIndex);
                magicBrushContainer.addView(this.magicDrawView);
                return;
            }
            case 2: {
                // Type 2 alone draws an index first and rotates the matrix by it, in degrees,
                // before decoration1 is made.
                randomIndex = pickRandomIndex(0, 12);
                decoration1 = BitmapFactory.decodeResource(getResources(), R.drawable.stt1);
                decoration2 = BitmapFactory.decodeResource(getResources(), R.drawable.stt2);
                decoration3 = BitmapFactory.decodeResource(getResources(), R.drawable.stt3);
                decoration4 = BitmapFactory.decodeResource(getResources(), R.drawable.stt4);
                rotationMatrix.postRotate(randomIndex);
                decoration1 = Bitmap.createScaledBitmap(decoration1, 70, 70, true);
                decoration2 = Bitmap.createScaledBitmap(decoration2, 45, 45, true);
                decoration3 = Bitmap.createScaledBitmap(decoration3, 60, 60, true);
                decoration4 = Bitmap.createScaledBitmap(decoration4, 40, 40, true);
                decoration1 = Bitmap.createBitmap(decoration1, 0, 0, decoration1.getWidth(), decoration1.getHeight(), rotationMatrix, true);
                randomIndex = pickRandomIndex(0, 12);
                int angle = angles[randomIndex];
                rotationMatrix.postRotate(180.0F);
                rotationMatrix.postRotate(angle);
                Bitmap.createBitmap(decoration2, 0, 0, decoration2.getWidth(), decoration2.getHeight(), rotationMatrix, true);
                decoration3 = Bitmap.createBitmap(decoration3, 0, 0, decoration3.getWidth(), decoration3.getHeight(), rotationMatrix, true);
                int nextIndex = pickRandomIndex(0, 12);
                int nextAngle = angles[nextIndex];
                rotationMatrix.postRotate(nextAngle);
                decoration4 = Bitmap.createBitmap(decoration4, 0, 0, decoration4.getWidth(), decoration4.getHeight(), rotationMatrix, true);
                rotationMatrix.postRotate(randomIndex);
                magicBrushContainer.addView(this.magicDrawView);
                return;
            }
            case 1: {
                decoration1 = BitmapFactory.decodeResource(getResources(), R.drawable.bb2);
                decoration2 = BitmapFactory.decodeResource(getResources(), R.drawable.bb1);
                decoration3 = BitmapFactory.decodeResource(getResources(), R.drawable.bb3);
                decoration4 = BitmapFactory.decodeResource(getResources(), R.drawable.bb4);
                decoration1 = Bitmap.createScaledBitmap(decoration1, 70, 70, true);
                decoration2 = Bitmap.createScaledBitmap(decoration2, 45, 45, true);
                decoration3 = Bitmap.createScaledBitmap(decoration3, 60, 60, true);
                decoration4 = Bitmap.createScaledBitmap(decoration4, 40, 40, true);
                decoration1 = Bitmap.createBitmap(decoration1, 0, 0, decoration1.getWidth(), decoration1.getHeight(), rotationMatrix, true);
                randomIndex = pickRandomIndex(0, 12);
                int angle = angles[randomIndex];
                rotationMatrix.postRotate(180.0F);
                rotationMatrix.postRotate(angle);
                Bitmap.createBitmap(decoration2, 0, 0, decoration2.getWidth(), decoration2.getHeight(), rotationMatrix, true);
                decoration3 = Bitmap.createBitmap(decoration3, 0, 0, decoration3.getWidth(), decoration3.getHeight(), rotationMatrix, true);
                int nextIndex = pickRandomIndex(0, 12);
                int nextAngle = angles[nextIndex];
                rotationMatrix.postRotate(nextAngle);
                decoration4 = Bitmap.createBitmap(decoration4, 0, 0, decoration4.getWidth(), decoration4.getHeight(), rotationMatrix, true);
                rotationMatrix.postRotate(randomIndex);
                magicBrushContainer.addView(this.magicDrawView);
                return;
            }
            // The same drawables and steps as the art case of switchMode.
            case 0: {
                decoration1 = BitmapFactory.decodeResource(getResources(), R.drawable.h2);
                decoration2 = BitmapFactory.decodeResource(getResources(), R.drawable.h1);
                decoration3 = BitmapFactory.decodeResource(getResources(), R.drawable.h3);
                decoration4 = BitmapFactory.decodeResource(getResources(), R.drawable.h4);
                decoration1 = Bitmap.createScaledBitmap(decoration1, 70, 70, true);
                decoration2 = Bitmap.createScaledBitmap(decoration2, 45, 45, true);
                decoration3 = Bitmap.createScaledBitmap(decoration3, 60, 60, true);
                decoration4 = Bitmap.createScaledBitmap(decoration4, 40, 40, true);
                decoration1 = Bitmap.createBitmap(decoration1, 0, 0, decoration1.getWidth(), decoration1.getHeight(), rotationMatrix, true);
                randomIndex = pickRandomIndex(0, 12);
                int angle = angles[randomIndex];
                rotationMatrix.postRotate(180.0F);
                rotationMatrix.postRotate(angle);
                Bitmap.createBitmap(decoration2, 0, 0, decoration2.getWidth(), decoration2.getHeight(), rotationMatrix, true);
                decoration3 = Bitmap.createBitmap(decoration3, 0, 0, decoration3.getWidth(), decoration3.getHeight(), rotationMatrix, true);
                int nextIndex = pickRandomIndex(0, 12);
                int nextAngle = angles[nextIndex];
                rotationMatrix.postRotate(nextAngle);
                decoration4 = Bitmap.createBitmap(decoration4, 0, 0, decoration4.getWidth(), decoration4.getHeight(), rotationMatrix, true);
                rotationMatrix.postRotate(randomIndex);
                magicBrushContainer.addView(this.magicDrawView);
                return;
            }
        }
    }

    /**
     * Discards the edits in progress. It shows currentBitmap again without taking a new snapshot,
     * with the sticker layer, frame and overlay, and drops the magic drawing and the pending blur.
     */
    private void cancelEditing() {
        // The magic drawing is dropped: magicImage loses its snapshot and the draw view is
        // detached but not replaced.
        this.magicDrawView.setDrawingState("false");
        this.magicImage.setImageBitmap(null);
        magicBrushContainer.invalidate();
        magicBrushContainer.removeView(this.magicDrawView);
        // System.gc() only asks the runtime to collect the dropped bitmaps.
        System.gc();
        this.panelHider.hide();
        this.mainImage.setImageBitmap(currentBitmap);
        this.mainImage.setVisibility(View.VISIBLE);
        this.stickerContainer.setVisibility(View.VISIBLE);
        this.frameImage.setVisibility(View.VISIBLE);
        this.overlayImage.setVisibility(View.VISIBLE);
        this.vignetteView.setVisibility(View.GONE);
        this.compareImage.setImageBitmap(currentBitmap);
        this.compareImage.setVisibility(View.GONE);
        ImageFilters.clearEffect(this.mainImage);
        this.titleText.setText("Edit Photo");
        this.footerPanel.setVisibility(View.VISIBLE);
        this.listPanel.setVisibility(View.GONE);
        this.effectList.setVisibility(View.GONE);
        this.frameList.setVisibility(View.GONE);
        this.adjustPanel.setVisibility(View.GONE);
        this.brushPanel.setVisibility(View.GONE);
        this.blurPanel.setVisibility(View.GONE);
        this.overlayPanel.setVisibility(View.GONE);
        this.vignettePanel.setVisibility(View.GONE);
        this.hdrPanel.setVisibility(View.GONE);
        // The brush layer is removed from both containers; it only sits in mainImageContainer, and
        // removing a non-child has no effect.
        this.imageContainer.removeView(this.brushView);
        this.blurContainer.setVisibility(View.GONE);
        this.mainImageContainer.setVisibility(View.VISIBLE);
        this.compareButton.setVisibility(View.GONE);
        this.clearMagicButton.setVisibility(View.GONE);
        this.magicPanel.setVisibility(View.GONE);
        this.imageContainer.setVisibility(View.VISIBLE);
        this.backButton.setVisibility(View.VISIBLE);
        this.saveButton.setVisibility(View.VISIBLE);
        this.closeButton.setVisibility(View.INVISIBLE);
        this.doneButtonMain.setVisibility(View.INVISIBLE);
        this.brushClearButton.setVisibility(View.INVISIBLE);
        // Clearing blurPending keeps a later showEditMenu from capturing the blur container.
        this.blurPending = false;
        this.mainImageContainer.removeView(this.brushView);
    }

    /**
     * Leaves crop mode without applying the crop: mainImage gets currentBitmap back, the effect is
     * cleared and the crop panel, crop view and rotate buttons are hidden, while the frame,
     * overlay and stickers come back.
     */
    private void restoreCropMode() {
        this.mainImage.setImageBitmap(currentBitmap);
        ImageFilters.clearEffect(this.mainImage);
        this.titleText.setText("Edit Photo");
        this.cropPanel.setVisibility(View.GONE);
        this.footerPanel.setVisibility(View.VISIBLE);
        this.listPanel.setVisibility(View.GONE);
        this.effectList.setVisibility(View.GONE);
        this.cropView.setVisibility(View.GONE);
        this.mainImage.setVisibility(View.VISIBLE);
        this.stickerContainer.setVisibility(View.VISIBLE);
        this.frameImage.setVisibility(View.VISIBLE);
        this.overlayImage.setVisibility(View.VISIBLE);
        this.backButton.setVisibility(View.VISIBLE);
        this.saveButton.setVisibility(View.VISIBLE);
        this.closeButton.setVisibility(View.INVISIBLE);
        this.doneButtonMain.setVisibility(View.INVISIBLE);
        this.cropRotationLayout.setVisibility(View.GONE);
    }

    /**
     * Swaps the footer menu for the list panel and sets the title; the modes call it as they open.
     */
    private void showPanelTitle(String title) {
        this.footerPanel.setVisibility(View.GONE);
        this.listPanel.setVisibility(View.VISIBLE);
        this.titleText.setText(title);
    }

    /**
     * Only user drags are handled; progress set from code is ignored.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // The first vignette bar maps progress to intensity as progress * 2 - 100: 0 gives
            // -100, 50 gives 0 and 100 gives 100. The value is logged through Vignette.logger
            // before it is set.
            if (seekBar.getId() == this.vignetteSeek1.getId()) {
                int intensity = progress * 2 - 100;
                Vignette.logger.log("setVignetteIntensity: %d", intensity);
                this.vignetteView.setVignetteIntensity(intensity);
                this.vignetteView.postInvalidate();
            } else {
                // Any other bar reaching here is vignetteSeek2, the only other bar using this
                // listener; it sets the X scale to progress / 100, so 75 gives 0.75, and keeps the
                // current Y scale.
                this.vignetteView.setVignetteScale(progress / 100.0F, this.vignetteView.vignetteScaleY);
                this.vignetteView.postInvalidate();
            }
        }
    }

    /**
     * Start and stop of tracking need no action for the vignette bars.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Copies what the view last drew through its drawing cache and turns caching off again; the
     * returned bitmap is a separate copy, so it stays valid after the cache is dropped.
     */
    private static Bitmap captureViewBitmap(View view) {
        view.setDrawingCacheEnabled(true);

        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());

        // In case we are using API 19+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            bitmap.setConfig(Bitmap.Config.ARGB_8888);
        }

        view.setDrawingCacheEnabled(false);

        return bitmap;
    }

    // Crops away the fully transparent border; null when nothing is visible
    public static Bitmap trimTransparent(Bitmap bitmap) {
        // The minimums start at width and height and the maximums at -1, so any pixel that is not
        // fully transparent pulls them inward.
        int minX = bitmap.getWidth();
        int minY = bitmap.getHeight();
        int maxX = -1;
        int maxY = -1;
        // Rows are scanned top to bottom and each row left to right; the check at the top of each
        // pass ends the scan once y passes the last row.
        for (int y = 0; ; y++) {
            if (y >= bitmap.getHeight()) {
                // If no pixel had nonzero alpha, maxX is still -1 and below minX, so the loop
                // breaks to return null; an empty bitmap gives null the same way.
                if ((maxX < minX) || (maxY < minY))
                    break;
                // For example, with visible pixels only at (2, 3) and (5, 7), the bounds are x 2
                // to 5 and y 3 to 7, and the result is 4 by 5 pixels starting at (2, 3).
                return Bitmap.createBitmap(bitmap, minX, minY, maxX - minX + 1, maxY - minY + 1);
            }
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // The top byte of the ARGB int is alpha; only pixels with alpha 0 are skipped.
                if ((bitmap.getPixel(x, y) >>> 24 <= 0))
                    continue;
                minX = x < minX ? x : minX;
                maxX = x > maxX ? x : maxX;
                minY = y < minY ? y : minY;
                maxY = y > maxY ? y : maxY;
            }
        }
        return null;
    }

    public static Bitmap drawViewToBitmap(View v) {
        // A view that has not been measured yet is measured unconstrained, at the size it wants,
        // and laid out at the origin, so the bitmap gets a nonzero size. Otherwise the view's
        // current size and position are used. The bitmap and canvas are kept in static fields,
        // and each call replaces them.
        if (v.getMeasuredHeight() <= 0) {
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            v.measure(unspecified, unspecified);
            viewBitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            viewCanvas = new Canvas(viewBitmap);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(viewCanvas);
            return viewBitmap;
        }
        // A measured view is drawn at its current width and height, and re-laid out at its current
        // bounds so its position does not change.
        viewBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        viewCanvas = new Canvas(viewBitmap);
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        v.draw(viewCanvas);
        return viewBitmap;
    }

    /**
     * Builds 125 opaque colors: 19 hues from 0 to 360 degrees in steps of 20 at full saturation
     * and brightness, the same hues at saturation 0.25, 0.5 and 0.75 (57), then at brightness 0.5
     * and 0.75 (38), and 11 greys.
     */
    private static ArrayList buildColorPalette() {
        ArrayList colors = new ArrayList<>();
        // i runs 0, 20, ..., 360, that is 19 values, with both 0 and 360 included.
        for (int i = 0; i <= 360; i += 20) {
            colors.add(hsvToColor(i, 1.0F, 1.0F));
        }
        // Within each hue the three lighter tints are added in turn, so this part of the list goes
        // hue by hue rather than tint by tint.
        for (int i = 0; i <= 360; i += 20) {
            colors.add(hsvToColor(i, 0.25F, 1.0F));
            colors.add(hsvToColor(i, 0.5F, 1.0F));
            colors.add(hsvToColor(i, 0.75F, 1.0F));
        }
        for (int i = 0; i <= 360; i += 20) {
            colors.add(hsvToColor(i, 1.0F, 0.5F));
            colors.add(hsvToColor(i, 1.0F, 0.75F));
        }
        // Eleven entries, from black to white, counted in whole tenths so that white is reached.
        for (int tenth = 0; tenth <= 10; tenth++) {
            colors.add(hsvToColor(0.0F, 0.0F, tenth / 10.0F));
        }
        return colors;
    }

    /**
     * Alpha 255 makes every palette color fully opaque.
     */
    private static int hsvToColor(float hue, float sat, float value) {
        return Color.HSVToColor(255, new float[]{hue, sat, value});
    }

    /**
     * Back first leaves crop mode without applying it, then cancels any other open mode, and only
     * from the main menu does the default back behaviour run. Frame and overlay modes keep Close
     * hidden, so their panels are checked directly.
     */
    @Override
    public void onBackPressed() {
        if (this.cropPanel.getVisibility() == View.VISIBLE) {
            restoreCropMode();
            return;
        }
        if (this.closeButton.getVisibility() == View.VISIBLE || this.frameList.getVisibility() == View.VISIBLE
                || this.overlayPanel.getVisibility() == View.VISIBLE) {
            cancelEditing();
            return;
        }
        super.onBackPressed();
    }

    /**
     * The ad views are destroyed before super.onDestroy(); bannerAd is null when no network was
     * found in onCreate.
     */
    @Override
    protected void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
