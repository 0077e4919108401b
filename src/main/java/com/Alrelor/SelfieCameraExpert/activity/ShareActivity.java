/*
 * Shows one image, given as the intent's data URI, over a blurred copy of itself, with its
 * resolved file path as text. A rate-us dialog is shown on each creation while the "SetRateUs"
 * preference is not true. The share buttons lead to shareToApp, then sharePackage, then
 * shareImage, which re-resolves the same URI through getImagePath and sends it as a FileProvider
 * URI. The home button, handled by onClick, either shows a GIF ad dialog and posts
 * ShareHomeRunnable for two seconds later when the interstitial has loaded, or returns straight to
 * HomeActivity. Ads are released in onDestroy.
 */
package com.Alrelor.SelfieCameraExpert.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore.Images.ImageColumns;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Alrelor.SelfieCameraExpert.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.io.File;

import lal.adhish.gifprogressbar.GifView;

import unnamed.ImageFilters;
import unnamed.RateUsDialog;
import unnamed.RateUsHelper;
import unnamed.ShareBannerAdListener;
import unnamed.ShareCloseClickListener;
import unnamed.ShareHomeRunnable;
import unnamed.ShareInterstitialAdListener;
import unnamed.ShareOption1ClickListener;
import unnamed.ShareOption2ClickListener;
import unnamed.ShareOption3ClickListener;
import unnamed.ShareOption6ClickListener;
import unnamed.ShareOption7ClickListener;

public class ShareActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned only when onClick shows the ad dialog; it stays null until then.
     */
    public AlertDialog dialog;
    private ImageView shareImageView;
    private ImageView blurImageView;
    private LinearLayout backLayout;
    private LinearLayout homeLayout;
    private TextView pathText;
    private InterstitialAd interstitialAd;
    private AdView bannerAd;
    private Intent shareIntent;
    /**
     * Set once in onCreate from the intent data and read by every later getImagePath call,
     * including the one in shareImage.
     */
    private Uri imageUri;

    /**
     * Static accessor for the private interstitial; it returns null until onCreate has assigned
     * it.
     */
    public static InterstitialAd getInterstitialAd(ShareActivity shareActivity) {
        return shareActivity.interstitialAd;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        LinearLayout bannerLayout = findViewById(R.id.bannerLayout);
        // When this check fails bannerAd stays null, which onDestroy tests before destroying.
        if (ImageFilters.isNetworkAvailable(this)) {
            bannerLayout.setVisibility(View.VISIBLE);
            bannerAd = new AdView(getApplicationContext(),
                    getResources().getString(R.string.banner_fb),
                    AdSize.BANNER_HEIGHT_90);

            // Find the Ad Container
            LinearLayout adContainer = findViewById(R.id.banner_container);

            // Add the ad view to your activity layout
            adContainer.addView(bannerAd);

            bannerAd.setAdListener(new ShareBannerAdListener(this));

// Request an ad
            bannerAd.loadAd();
        } else {
            bannerLayout.setVisibility(View.GONE);
        }


        // The interstitial is created and loaded whatever isNetworkAvailable returns; onClick checks
        // isAdLoaded before relying on it.
        interstitialAd = new InterstitialAd(getApplicationContext(),
                getResources().getString(R.string.interstitial_fb));
        interstitialAd.setAdListener(new ShareInterstitialAdListener(this));
        interstitialAd.loadAd();


        shareImageView = findViewById(R.id.shareImg);
        blurImageView = findViewById(R.id.blurImg);
        backLayout = findViewById(R.id.imgBack);
        homeLayout = findViewById(R.id.imgHome);

        pathText = findViewById(R.id.txtPath);
        // The home button is the only view registered with this class's onClick; every other
        // button gets its own listener object.
        homeLayout.setOnClickListener(this);

        // A URI must come as intent data: getImagePath queries it and setImageURI loads it.
        imageUri = getIntent().getData();

        // Shows the resolved path: the DATA column when the resolver has one, otherwise the URI's
        // own path.
        pathText.setText(getImagePath(imageUri));
        String prefFor = getString(R.string.app_name);
        // decodeFile returns null when the file cannot be decoded, and blurBitmap needs a non-null
        // bitmap, so such a file shows no blurred background.
        Bitmap image = BitmapFactory.decodeFile(getImagePath(imageUri));
        if (image != null)
            blurImageView.setImageBitmap(blurBitmap(image, 24));
        shareImageView.setImageURI(imageUri);

        //show rate us
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // With false as the default, a missing preference counts as not yet rated, so the dialog
        // appears on each creation until the value is true.
        if (!sp.getBoolean("SetRateUs", false)) {
            RateUsHelper rateUsHelper = new RateUsHelper(this);
            // The dialog receives the activity through the helper's activity field together with
            // the helper itself.
            RateUsDialog rateDialog = new RateUsDialog(rateUsHelper.activity, rateUsHelper);
            rateDialog.show();
        }


        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

        findViewById(R.id.lyWhatsapp).setOnClickListener(new ShareOption1ClickListener(this));
        findViewById(R.id.lyInsta).setOnClickListener(new ShareOption2ClickListener(this));
        findViewById(R.id.lyFb).setOnClickListener(new ShareOption3ClickListener(this));
        findViewById(R.id.lyTwitter).setOnClickListener(new ShareOption7ClickListener(this));
        findViewById(R.id.lyMore).setOnClickListener(new ShareOption6ClickListener(this));

        // Back is handled by its own listener rather than onClick, whose switch only covers the
        // home button.
        backLayout.setOnClickListener(new ShareCloseClickListener(this));

    }

    /**
     * Copies the pixels into a new ARGB_8888 bitmap so the RenderScript allocation has four 8-bit
     * channels to match the U8_4 blur element. If the copy throws an Exception, the original
     * bitmap is used. A 1080x1920 image needs a 2,073,600-entry int array, about 8 MB, for the
     * copy.
     */
    @SuppressLint("NewApi")
    private Bitmap blurBitmap(Bitmap bmp, int radius) {

        Bitmap inputBitmap = bmp;
        try {
            int[] pixels = new int[bmp.getWidth() * bmp.getHeight()];
            bmp.getPixels(pixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
            inputBitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
            inputBitmap.setPixels(pixels, 0, inputBitmap.getWidth(), 0, 0, inputBitmap.getWidth(), inputBitmap.getHeight());
        } catch (Exception e) {
            e.printStackTrace();
            inputBitmap = bmp;
        }

        // The output bitmap has the input's size and format, so the output allocation matches the
        // input one.
        Bitmap blurredBitmap = Bitmap.createBitmap(inputBitmap.getWidth(), inputBitmap.getHeight(), Bitmap.Config.ARGB_8888);


        // A RenderScript context is created on each call and destroyed after the result has been
        // copied out.
        RenderScript rs = RenderScript.create(getApplicationContext());


        Allocation input = Allocation.createFromBitmap(rs, inputBitmap);
        Allocation output = Allocation.createFromBitmap(rs, blurredBitmap);
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        script.setInput(input);
        // ScriptIntrinsicBlur accepts a radius greater than 0 and up to 25, so 24 is close to the
        // strongest blur it allows.
        script.setRadius(24);
        script.forEach(output);

        // forEach writes the result into the output allocation; copyTo moves it into the Java
        // bitmap before the context is destroyed.
        output.copyTo(blurredBitmap);
        rs.destroy();
        return blurredBitmap;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgHome:
                // The dialog path is used only when the interstitial has finished loading;
                // otherwise the user goes home right away.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    // Get the layout inflater
                    LayoutInflater inflater = getLayoutInflater();
                    View adView = inflater.inflate(R.layout.dialog_ad, null);

                    builder.setView(adView);
                    builder.setCancelable(false);

                    GifView gifView = adView.findViewById(R.id.gifView);
                    gifView.setGifResource(R.mipmap.ad);

                    dialog = builder.create();
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    // A Handler created here on the UI thread posts ShareHomeRunnable to the main
                    // looper 2000 ms after the dialog appears, and the runnable gets this
                    // activity.
                    new Handler().postDelayed(new ShareHomeRunnable(this), 2000);
                } else {
                    Intent homeIntent = new Intent(getApplicationContext(), HomeActivity.class);
                    // CLEAR_TOP clears any activities above an existing HomeActivity in the task,
                    // and finish() also removes this screen.
                    homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(homeIntent);
                    finish();
                }
                break;
        }
    }

    /**
     * Same code-to-package mapping as in the image list: code 6 shares with no package, a missing
     * app gives a toast, and unknown codes do nothing. Here imageUri is fixed in onCreate, so no
     * per-call lookup is needed.
     */
    public final void shareToApp(int code) {

        switch (code) {
            case 1:
                if (!sharePackage("com.whatsapp"))
                    Toast.makeText(this, "Install WhatsApp first", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                if (!sharePackage("com.instagram.android"))
                    Toast.makeText(this, "Install Instagram first", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                if (!sharePackage("com.facebook.katana"))
                    Toast.makeText(this, "Install Facebook first", Toast.LENGTH_SHORT).show();
                break;
            case 4:
                if (!sharePackage("com.facebook.orca"))
                    Toast.makeText(this, "Install Facebook Messenger first", Toast.LENGTH_SHORT).show();
                break;
            case 5:
                if (!sharePackage("com.bsb.hike"))
                    Toast.makeText(this, "Install Hike first", Toast.LENGTH_SHORT).show();
                break;
            case 6:
                shareImage("");
                break;
            case 7:
                if (!sharePackage("com.twitter.android"))
                    Toast.makeText(this, "Install Twitter first", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * NameNotFoundException from getPackageInfo marks the package as absent and skips shareImage;
     * true is returned only after the share intent has been started.
     */
    private boolean sharePackage(String name) {
        boolean isInstalled = false;
        try {
            getApplicationContext().getPackageManager().getPackageInfo(name, 0);
            shareImage(name);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return isInstalled;
    }

    /**
     * An empty name builds an unrestricted ACTION_SEND; any other name limits the intent to that
     * package.
     */
    private void shareImage(String name) {

        // The path is resolved again on each share, so it follows whatever the resolver reports at
        // the time of the share.
        File fileWithinMyDir = new File(getImagePath(imageUri));

        //Send Link to other Apps: Play Store
        String playStoreLink = "https://play.google.com/store/apps/details?id=" + getPackageName();

        // The authority must match a FileProvider declared for the app, and the file must lie
        // under its configured paths; otherwise getUriForFile throws IllegalArgumentException.
        Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".my.package.name.provider", fileWithinMyDir);

        // Launch sharing dialog for image
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("*/*");
        if (!name.equals(""))
            shareIntent.setPackage(name);
        // The read grant lets the receiving app open the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Created by :- " + getResources()
                .getString(R.string.app_name) + "\n" + playStoreLink);
        startActivity(shareIntent);
    }

    private String getImagePath(Uri uri) {
        Cursor cursor = getApplicationContext().getContentResolver().query(uri, null, null, null, null);
        String selectedImagePath = null;
        if (cursor == null) {
            selectedImagePath = uri.getPath();
        } else {
            // An empty cursor or a missing column falls back to the URI's own path too.
            int idx = cursor.getColumnIndex(ImageColumns.DATA);
            selectedImagePath = cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : uri.getPath();
            cursor.close();
        }
        return selectedImagePath;
    }

    /**
     * Both ads are released before super.onDestroy(); bannerAd may be null when there was no
     * network in onCreate.
     */
    @Override
    protected void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }

        // Destroy the interstitial when no longer needed.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        super.onDestroy();
    }

}
