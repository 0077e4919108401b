/*
 * Home screen with three buttons: layStart opens the camera screen, layShare opens the
 * saved-pictures screen, and layRate opens the store page when a network is available. The first
 * two buttons go through requestPermissionsAndProceed, which asks only for the storage and camera
 * permissions still missing. pendingAction remembers which screen was chosen while that
 * asynchronous request is open, and openSelectedScreen reads it once every permission is granted.
 * If the interstitial ad has loaded, a non-cancelable dialog is shown and DelayedCameraStart or
 * DelayedCreationStart starts the screen 2000 ms later; otherwise the screen starts at once. A
 * native ad is requested only when a network is available.
 */
package com.Alrelor.SelfieCameraExpert.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.Alrelor.SelfieCameraExpert.R;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.List;

import lal.adhish.gifprogressbar.GifView;

import unnamed.DelayedCameraStart;
import unnamed.DelayedCreationStart;
import unnamed.HomeInterstitialListener;
import unnamed.HomeNativeAdListener;
import unnamed.ImageFilters;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Context used by the click handler and by openSelectedScreen.
     */
    public Activity activity = this;
    public AlertDialog adDialog;

    /**
     * Set by the first back press and never cleared, so every back press after the first one
     * exits.
     */
    private boolean exitPrompted = false;
    /**
     * 0 selects the camera screen and 1 the saved-pictures screen. Any other value makes
     * openSelectedScreen do nothing.
     */
    private int pendingAction;
    private InterstitialAd interstitialAd;
    private NativeAd nativeAd;
    private LinearLayout nativeAdContainer;
    private LinearLayout nativeAdView;
    private ImageView startButton;
    private ImageView shareButton;
    private ImageView rateButton;

    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    // Accessors used by the listener classes
    public static LinearLayout setNativeAdContainer(HomeActivity homeActivity, LinearLayout layout) {
        homeActivity.nativeAdContainer = layout;
        return layout;
    }

    public static InterstitialAd getInterstitialAd(HomeActivity homeActivity) {
        return homeActivity.interstitialAd;
    }

    public static LinearLayout setNativeAdView(HomeActivity homeActivity, LinearLayout layout) {
        homeActivity.nativeAdView = layout;
        return layout;
    }

    public static NativeAd getNativeAd(HomeActivity homeActivity) {
        return homeActivity.nativeAd;
    }

    public static LinearLayout getNativeAdContainer(HomeActivity homeActivity) {
        return homeActivity.nativeAdContainer;
    }

    public static LinearLayout getNativeAdView(HomeActivity homeActivity) {
        return homeActivity.nativeAdView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        final LinearLayout nativeLayout = findViewById(R.id.nativeLayout);
        if(ImageFilters.isNetworkAvailable(HomeActivity.this)) {
            // Create native ad
            nativeAd = new NativeAd(this, getResources().getString(R.string.native_fb));
            // Set a listener to get notified on changes or when the user interact with the ad.
            nativeAd.setAdListener(new HomeNativeAdListener(this));
            nativeAd.loadAd();

        } else {
            nativeLayout.setVisibility(View.GONE);
        }

        // Load interstitial ad
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_fb));
        interstitialAd.setAdListener(new HomeInterstitialListener(this));
        interstitialAd.loadAd();

        startButton = findViewById(R.id.layStart);
        shareButton = findViewById(R.id.layShare);
        rateButton = findViewById(R.id.layRate);
        startButton.setOnClickListener(HomeActivity.this);
        shareButton.setOnClickListener(HomeActivity.this);
        rateButton.setOnClickListener(HomeActivity.this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layShare:
                pendingAction = 1;
                requestPermissionsAndProceed();
                break;
            case R.id.layStart:
                pendingAction = 0;
                requestPermissionsAndProceed();
                break;
            case R.id.layRate:
                if(ImageFilters.isNetworkAvailable(activity)) {
                    Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        activity.startActivity(myAppLinkToMarket);
                    } catch (ActivityNotFoundException e) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    }
                } else {
                    Toast.makeText(activity, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                }
        }
    }

    private void requestPermissionsAndProceed() {
        List<String> missingPermissions = new ArrayList<>();

        // Only permissions not yet granted are requested. If the camera is already allowed but
        // storage is not, the dialog asks for just the two storage permissions, and if nothing is
        // missing the screen opens without any prompt.
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED)
                missingPermissions.add(p);
        }

        // Request code 10 ties this request to its case in onRequestPermissionsResult.
        if (!missingPermissions.isEmpty())
            ActivityCompat.requestPermissions(this, missingPermissions.toArray(new String[missingPermissions.size()]), 10);
        else
            openSelectedScreen();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only request code 10 is handled, matching the code passed in
        // requestPermissionsAndProceed.
        switch (requestCode) {
            case 10:
                // Every requested permission must be granted. Any denial, or an empty result from a
                // cancelled request, opens nothing, and the user has to tap again.
                boolean granted = grantResults.length > 0;
                for (int result : grantResults)
                    if (result != PackageManager.PERMISSION_GRANTED)
                        granted = false;
                if (granted) {
                    openSelectedScreen();
                }
        }
    }

    private void openSelectedScreen() {
        switch (pendingAction) {
            case 0:
                // The dialog covers the 2000 ms wait before the delayed task starts the screen.
                // With no loaded ad the screen starts immediately.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    showAdDialog();
                    new Handler().postDelayed(new DelayedCameraStart(this), 2000);
                } else {
                    startActivity(new Intent(activity, CameraActivity.class));
                }
                break;

            case 1:
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    showAdDialog();
                    new Handler().postDelayed(new DelayedCreationStart(this), 2000);
                } else {
                    startActivity(new Intent(activity, CreationActivity.class));
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if(!exitPrompted){
            Toast.makeText(this, "Please click Back again to exit", Toast.LENGTH_SHORT).show();
            exitPrompted = true;
        } else {
            super.onBackPressed();
        }
    }

    private void showAdDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View promptView = getLayoutInflater().inflate(R.layout.dialog_ad, null);
        alertDialogBuilder.setView(promptView);
        // The dialog can't be cancelled, so back presses and outside taps can't close it during
        // the wait. It is kept in the public adDialog field.
        alertDialogBuilder.setCancelable(false);
        GifView gifView = promptView.findViewById(R.id.gifView);
        gifView.setGifResource(R.mipmap.ad);
        adDialog = alertDialogBuilder.create();
        // A transparent window background means only the inflated layout with its GIF is visible.
        adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        adDialog.show();
    }

    @Override
    public void onDestroy() {
        // The native ad is null when no network was found in onCreate, hence the check before
        // destroy.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
