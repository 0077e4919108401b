/*
 * Shows the list of saved pictures, adds a banner ad when a network is available and loads an
 * interstitial ad. onCreate finds the list, empty-state and delete views, starts a LoadImagesTask
 * with this activity, and hands the activity to the delete and back listeners, which work through
 * its public fields. updateEmptyState switches between the placeholder and the list according to
 * the size of images. deleteRecursive and getPathFromUri are static helpers that take everything
 * they need as arguments.
 */
package com.Alrelor.SelfieCameraExpert.activity;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.Alrelor.SelfieCameraExpert.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

import unnamed.CreationBannerListener;
import unnamed.CreationBackClickListener;
import unnamed.CreationInterstitialListener;
import unnamed.DeleteClickListener;
import unnamed.ImageAdapter;
import unnamed.ImageFilters;
import unnamed.LoadImagesTask;

public class CreationActivity extends AppCompatActivity {

    public ImageAdapter imageAdapter;
    public RecyclerView imageList;
    public LinearLayout noImageLayout;
    public LinearLayout deleteLayout;

    public String selectedPath;
    /**
     * Paths of the listed pictures. updateEmptyState reads only its size.
     */
    public ArrayList<String> images = new ArrayList<>();

    public AlertDialog dialog;
    private AdView bannerAd;
    private InterstitialAd interstitialAd;

    // Accessor used by the listener classes
    public static InterstitialAd getInterstitialAd(CreationActivity creationActivity) {
        return creationActivity.interstitialAd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);



        final LinearLayout bannerLayout = findViewById(R.id.bannerLayout);
        // The banner view is created and added only when a network is available. Otherwise
        // bannerAd stays null, which onDestroy checks for.
        if(ImageFilters.isNetworkAvailable(CreationActivity.this)) {
            bannerLayout.setVisibility(View.VISIBLE);

            bannerAd = new AdView(getApplicationContext(), getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_90);

            // Add the ad view to your activity layout
            LinearLayout adContainer = findViewById(R.id.banner_container);
            adContainer.addView(bannerAd);

            // Request an ad
            bannerAd.setAdListener(new CreationBannerListener(this));
            bannerAd.loadAd();

        } else {
            bannerLayout.setVisibility(View.GONE);
        }

        // Load interstitial ad
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_fb));
        interstitialAd.setAdListener(new CreationInterstitialListener(this));
        interstitialAd.loadAd();

        imageList = findViewById(R.id.recyclerView);
        noImageLayout = findViewById(R.id.noImage);
        deleteLayout = findViewById(R.id.layDelete);

        new LoadImagesTask(this).execute();

        deleteLayout.setOnClickListener(new DeleteClickListener(this));
        findViewById(R.id.layBack).setOnClickListener(new CreationBackClickListener(this));
    }


    // Converts uri to path
    public static String getPathFromUri(CreationActivity creationActivity, Uri uri) {
        // A null cursor, an empty one or one without the "_data" column falls back to the URI's own
        // path. Otherwise the path comes from that column of the first row, and the cursor is
        // closed once that value has been read.
        Cursor cursor = creationActivity.getContentResolver().query(uri, null, null, null, null);
        String path;
        if (cursor == null) {
            path = uri.getPath();
        } else {
            int index = cursor.getColumnIndex("_data");
            path = cursor.moveToFirst() && index >= 0 ? cursor.getString(index) : uri.getPath();
            cursor.close();
        }
        return path;
    }

    // Recursive Deletion
    public static boolean deleteRecursive(File file) {
        // Children are deleted first because File.delete fails on a directory that isn't empty.
        // The first failure stops the walk, and the directory itself is then kept. For a folder
        // holding files a and b, a and b are deleted, then the folder, and true comes back only if
        // all three deletes succeed.
        boolean result = true;
        if (file.isDirectory()) {
            for (String child : file.list()) {
                result = deleteRecursive(new File(file, child));
                if (!result) {
                    break;
                }
            }
        }

        if (result) {
            result = file.delete();
        }

        return result;
    }

    /**
     * Call this after images changes. An empty list shows the placeholder and hides the list and
     * the delete button, and any other size does the reverse.
     */
    public final void updateEmptyState() {
        if (images.size() == 0) {
            noImageLayout.setVisibility(View.VISIBLE);
            deleteLayout.setVisibility(View.GONE);
            imageList.setVisibility(View.GONE);
        } else {
            noImageLayout.setVisibility(View.GONE);
            deleteLayout.setVisibility(View.VISIBLE);
            imageList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Each ad is checked for null because the banner exists only when a network was found in
        // onCreate.
        if (bannerAd != null) {
            bannerAd.destroy();
        }

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
