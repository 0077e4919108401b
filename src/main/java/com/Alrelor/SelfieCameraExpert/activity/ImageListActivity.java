/*
 * Shows the image paths passed in the "ImageList" extra as pages of a ViewPager, with a
 * "current/total" counter and back, edit, delete and share buttons whose listeners are each given
 * this activity. A banner ad is added only when ImageFilters.isNetworkAvailable reports a
 * connection, while the interstitial is always created and loaded. Sharing runs shareToApp, then
 * sharePackage, then shareImage: the current page's path is parsed into imageUri, the target
 * package is checked, and the file behind the URI is offered through a FileProvider URI.
 * showAdDialog builds a non-cancelable GIF dialog and keeps it in the public dialog field.
 * onDestroy releases both ads.
 */
package com.Alrelor.SelfieCameraExpert.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore.Images.ImageColumns;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Alrelor.SelfieCameraExpert.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

import lal.adhish.gifprogressbar.GifView;

import unnamed.BackButtonListener;
import unnamed.BannerAdListener;
import unnamed.DeleteButtonClickListener;
import unnamed.ImageEditClickListener;
import unnamed.ImageEditFallbackClickListener;
import unnamed.ImageFilters;
import unnamed.ImageListInterstitialListener;
import unnamed.ImageListMoreClickListener;
import unnamed.ImageListOption1ClickListener;
import unnamed.ImageListOption2ClickListener;
import unnamed.ImageListOption3ClickListener;
import unnamed.ImageListOption7ClickListener;
import unnamed.ImageListPageChangeListener;
import unnamed.ImagePagerAdapter;

public class ImageListActivity extends AppCompatActivity {

    public ImagePagerAdapter adapter;
    public TextView pageCounter;
    /**
     * Holds this same instance, reachable from outside through the public field.
     */
    public Activity activity = ImageListActivity.this;
    public AlertDialog dialog;
    /**
     * Replaced in onCreate by the intent extra; each index matches a ViewPager position, and
     * shareToApp parses the entry at the current position as a URI.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    public ViewPager viewPager;
    private InterstitialAd interstitialAd;
    private AdView bannerAd;
    private Intent shareIntent;
    private Uri imageUri;

    /**
     * Static accessor for the private interstitial; it returns null until onCreate has assigned
     * it.
     */
    public static InterstitialAd getInterstitialAd(ImageListActivity imageListActivity) {
        return imageListActivity.interstitialAd;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_list);

        LinearLayout bannerLayout = findViewById(R.id.bannerLayout);
        // When this check fails bannerAd stays null, which is why onDestroy tests it before
        // destroying.
        if (ImageFilters.isNetworkAvailable(this)) {
            bannerLayout.setVisibility(View.VISIBLE);
            bannerAd = new AdView(getApplicationContext(),
                    getResources().getString(R.string.banner_fb),
                    AdSize.BANNER_HEIGHT_90);

            // Find the Ad Container
            LinearLayout adContainer = findViewById(R.id.banner_container);

            // Add the ad view to your activity layout
            adContainer.addView(bannerAd);

            bannerAd.setAdListener(new BannerAdListener(this));

// Request an ad
            bannerAd.loadAd();
        } else {
            bannerLayout.setVisibility(View.GONE);
        }


        // The interstitial is created and loaded whatever isNetworkAvailable returns, so onDestroy always
        // has one to release.
        interstitialAd = new InterstitialAd(getApplicationContext(),
                getResources().getString(R.string.interstitial_fb));
        interstitialAd.setAdListener(new ImageListInterstitialListener(this));
        interstitialAd.loadAd();

        // The "ImageList" extra must be present, because the adapter and the size() call below use
        // the list directly.
        imagePaths = getIntent().getStringArrayListExtra("ImageList");
        pageCounter = findViewById(R.id.textPic);
        viewPager = findViewById(R.id.viewpager);
        adapter = new ImagePagerAdapter(getApplicationContext(), imagePaths);
        viewPager.setAdapter(adapter);
        // The counter is 1-based: on the first page getCurrentItem() is 0, so with 5 images it
        // reads "1/5".
        pageCounter.setText((viewPager.getCurrentItem() + 1) + "/" + imagePaths.size());


        viewPager.setOnPageChangeListener(new ImageListPageChangeListener(this));

        findViewById(R.id.layBack).setOnClickListener(new BackButtonListener(this));
        findViewById(R.id.layEdit).setOnClickListener(new ImageEditClickListener(this));
        findViewById(R.id.EditImg).setOnClickListener(new ImageEditFallbackClickListener(this));
        findViewById(R.id.layDelete).setOnClickListener(new DeleteButtonClickListener(this));

        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

        findViewById(R.id.lyWhatsapp).setOnClickListener(new ImageListOption1ClickListener(this));
        findViewById(R.id.lyInsta).setOnClickListener(new ImageListOption2ClickListener(this));
        findViewById(R.id.lyFb).setOnClickListener(new ImageListOption3ClickListener(this));
        findViewById(R.id.lyTwitter).setOnClickListener(new ImageListOption7ClickListener(this));
        findViewById(R.id.lyMore).setOnClickListener(new ImageListMoreClickListener(this));
    }

    /**
     * Maps codes 1 to 7 onto fixed target packages and shows a toast when that package is not
     * installed; code 6 names no package and goes straight to shareImage, and any other code does
     * nothing.
     */
    public final void shareToApp(int code) {


        // imageUri must be set before any branch runs, because shareImage reads this field rather
        // than taking the URI as an argument.
        imageUri = Uri.parse(imagePaths.get(viewPager.getCurrentItem()));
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
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which skips
     * shareImage and leaves the result false. True is returned only after shareImage has returned;
     * other exceptions from the share propagate.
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

    private void shareImage(String name) {
        // A null cursor means the resolver could not query the URI, so its path is taken as the
        // file path, as it is for an empty cursor or one without the DATA column; otherwise the
        // DATA column of the first row gives the file path.
        Cursor cursor = getApplicationContext().getContentResolver().query(imageUri, null, null, null, null);
        String selectedImagePath = null;
        if (cursor == null) {
            selectedImagePath = imageUri.getPath();
        } else {
            int idx = cursor.getColumnIndex(ImageColumns.DATA);
            selectedImagePath = cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : imageUri.getPath();
            cursor.close();
        }

        // Wraps whichever path the lookup above produced, either the DATA column or the URI's own
        // path.
        File fileWithinMyDir = new File(selectedImagePath);

        //Send Link to other Apps: Play Store
        String playStoreLink = "https://play.google.com/store/apps/details?id=" + getPackageName();

        // The authority is the app's package name plus a fixed suffix and must match a
        // FileProvider declared for the app; the file must also lie under one of that provider's
        // configured paths, or getUriForFile throws IllegalArgumentException.
        Uri photoURI = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".my.package.name.provider", fileWithinMyDir);

        // Launch sharing dialog for image
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The broad type keeps a named target able to accept the image along with the text extra.
        shareIntent.setType("*/*");
        // An empty name leaves the intent without a package, so the system offers every app that
        // handles ACTION_SEND.
        if (!name.equals(""))
            shareIntent.setPackage(name);
        // Without this read grant the receiving app could not open the content URI built above.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
        // The text carries the app's name and a store link built from this app's package name, so
        // the receiver gets both the image and the link.
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Created by :- " + getResources()
                .getString(R.string.app_name) + "\n" + playStoreLink);
        startActivity(shareIntent);
    }

    /**
     * The dialog cannot be closed by back or an outside touch, so it stays until something calls
     * dismiss on the dialog field.
     */
    public final void showAdDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Get the layout inflater
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_ad, null);

        builder.setView(view);
        builder.setCancelable(false);

        GifView gifView = view.findViewById(R.id.gifView);
        gifView.setGifResource(R.mipmap.ad);

        dialog = builder.create();
        // getWindow is only available after create(); the transparent background leaves just the
        // inflated layout visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }


    /**
     * Both ads are released before super.onDestroy(), and the null checks cover a banner that was
     * never created.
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
