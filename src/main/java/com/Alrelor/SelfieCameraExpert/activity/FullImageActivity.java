/*
 * Shows one picture in a TouchImageView, with an optional banner ad and a row of buttons whose
 * listeners receive this activity. The picture's Uri is read once from the static
 * ColorPresets.imageUri when the activity is created. shareTo turns a code into a target package,
 * and sharePackage checks that the package is installed. shareImage then resolves the Uri to a
 * file path, wraps that file in a FileProvider content Uri and sends it in an ACTION_SEND intent.
 */
package com.Alrelor.SelfieCameraExpert.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.Alrelor.SelfieCameraExpert.R;
import com.Alrelor.SelfieCameraExpert.touchview.TouchImageView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.File;

import unnamed.ColorPresets;
import unnamed.EditClickListener;
import unnamed.FacebookClickListener;
import unnamed.FullImageBackListener;
import unnamed.FullImageBannerListener;
import unnamed.ImageFilters;
import unnamed.InstagramClickListener;
import unnamed.MoreClickListener;
import unnamed.TwitterClickListener;
import unnamed.WhatsAppClickListener;

public class FullImageActivity extends AppCompatActivity {

    public Uri imageUri;
    private TouchImageView fullImageView;
    private Intent share;
    private AdView bannerAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image);

        final LinearLayout bannerLayout = findViewById(R.id.bannerLayout);
        // Without a network the banner is never created, which leaves bannerAd null for onDestroy.
        if(ImageFilters.isNetworkAvailable(FullImageActivity.this)) {
            bannerLayout.setVisibility(View.VISIBLE);

            bannerAd = new AdView(getApplicationContext(), getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_90);

            // Add the ad view to your activity layout
            LinearLayout adContainer = findViewById(R.id.banner_container);
            adContainer.addView(bannerAd);

            // Request an ad
            bannerAd.setAdListener(new FullImageBannerListener(this));
            bannerAd.loadAd();

        } else {
            bannerLayout.setVisibility(View.GONE);
        }

        fullImageView = findViewById(R.id.imgFull);
        // The Uri is read only here, so a later change to the static field does not change what
        // this screen shows or shares.
        imageUri = ColorPresets.imageUri;
        fullImageView.setImageURI(imageUri);

        findViewById(R.id.layBack).setOnClickListener(new FullImageBackListener(this));

        share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, imageUri);

        findViewById(R.id.lyWhatsapp).setOnClickListener(new WhatsAppClickListener(this));
        findViewById(R.id.lyInsta).setOnClickListener(new InstagramClickListener(this));
        findViewById(R.id.lyFb).setOnClickListener(new FacebookClickListener(this));
        findViewById(R.id.lyTwitter).setOnClickListener(new TwitterClickListener(this));
        findViewById(R.id.lyMore).setOnClickListener(new MoreClickListener(this));
        findViewById(R.id.EditImg).setOnClickListener(new EditClickListener(this));
    }

    /**
     * Codes 1 to 5 and 7 each name one target package. Code 6 shares with no target package, and
     * any other code does nothing.
     */
    public final void shareTo(int code) {
        switch (code) {
            case 1:
                // sharePackage already starts the share when the package exists, so only the
                // missing case is handled here.
                if (!sharePackage("com.whatsapp")) {
                    Toast.makeText(this, "Install WhatsApp first", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                if (!sharePackage("com.instagram.android")) {
                    Toast.makeText(this, "Install Instagram first", Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                if (!sharePackage("com.facebook.katana")) {
                    Toast.makeText(this, "Install Facebook first", Toast.LENGTH_SHORT).show();
                }
                break;
            case 4:
                if (!sharePackage("com.facebook.orca")) {
                    Toast.makeText(this, "Install Facebook Messenger first", Toast.LENGTH_SHORT).show();
                }
                break;
            case 5:
                if (!sharePackage("com.bsb.hike")) {
                    Toast.makeText(this, "Install Hike first", Toast.LENGTH_SHORT).show();
                }
                break;
            case 6:
                // The empty string is the value shareImage checks before calling setPackage.
                // Skipping setPackage lets the system offer any app that accepts the share.
                shareImage("");
                break;
            case 7:
                if (!sharePackage("com.twitter.android")) {
                    Toast.makeText(this, "Install Twitter first", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private boolean sharePackage(String packageName) {
        PackageManager pm = getApplicationContext().getPackageManager();
        boolean installed = false;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent. That skips
            // the share and leaves installed false, and installed turns true only after shareImage
            // has returned.
            pm.getPackageInfo(packageName, 0);
            shareImage(packageName);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return installed;
    }

    private void shareImage(String name) {
        Uri uri = imageUri;
        String path;

        // A null cursor, an empty one or one without the "_data" column falls back to the URI's
        // own path; otherwise the path comes from that column.
        Cursor cursor = getApplicationContext().getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            path = uri.getPath();
        } else {
            int index = cursor.getColumnIndex("_data");
            path = cursor.moveToFirst() && index >= 0 ? cursor.getString(index) : uri.getPath();
            cursor.close();
        }
        File file = new File(path);

        // Store page link for this app's own package id, sent with the picture as text.
        String link = "https://play.google.com/store/apps/details?id=" + getPackageName();

        Uri contentUri;
        // The authority has to match the FileProvider declared in the manifest, and the file must
        // lie under one of its configured paths, otherwise getUriForFile throws
        // IllegalArgumentException.
        String authority = getApplicationContext().getPackageName() + ".my.package.name.provider";
        contentUri = FileProvider.getUriForFile(getApplicationContext(), authority, file);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");
        if (!name.equals(""))
            intent.setPackage(name);
        // This flag is what gives the receiving app read access to the content Uri, since it
        // cannot open this app's files directly.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, contentUri);
        intent.putExtra(Intent.EXTRA_TEXT, "Created by :- " + getResources().getString(R.string.app_name) + "\n" + link);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        if (bannerAd != null) {
            // The banner exists only when a network was found in onCreate, hence the null check.
            bannerAd.destroy();
        }
        super.onDestroy();
    }
}
