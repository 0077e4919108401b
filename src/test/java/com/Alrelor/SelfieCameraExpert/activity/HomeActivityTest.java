/*
 * Robolectric tests drive the home screen launched through Start.launch and check its Start, Share
 * and Rate buttons, its native ad area and the Back key. Each test reads the outcome from
 * Robolectric shadows: the class of the next started activity, the latest toast, the requested
 * permissions, and the public adDialog field. Permission answers are fed in directly through
 * onRequestPermissionsResult with request code 10. The main looper is advanced two seconds so the
 * ad dialog has run out before the next screen is expected. Grants made on the application shadow
 * must come before the call that checks them.
 */
package com.Alrelor.SelfieCameraExpert.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.Alrelor.SelfieCameraExpert.R;
import com.Alrelor.SelfieCameraExpert.Start;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.HomeInterstitialListener;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Grants on the application shadow the three permissions the Start button asks for; tests that
     * want the camera to open without a permission round call this before launching or clicking.
     */
    private void grantAll() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Pops the next intent the activity started and returns its target class name, or null when
     * nothing was started; each call uses up that intent, so a second call sees the following one.
     */
    private static String started(HomeActivity home) {
        Intent next = shadowOf(home).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void startShowsHomeWithItsThreeButtonsAndTheNativeAd() throws Exception {
        HomeActivity home = (HomeActivity) Start.launch();
        for (int id : new int[]{R.id.layStart, R.id.layShare, R.id.layRate}) {
            assertTrue(home.findViewById(id).isShown());
        }
        LinearLayout container = home.findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.findViewById(R.id.native_ad_media).isShown());
    }

    @Test
    public void withoutNetworkTheAdAreaIsGoneAndRateSaysSo() throws Exception {
        // Clearing the active network before launch makes the activity find no connection when it
        // is created, which is what hides the ad area.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HomeActivity home = (HomeActivity) Start.launch();
        assertEquals(View.GONE, home.findViewById(R.id.nativeLayout).getVisibility());
        home.findViewById(R.id.layRate).performClick();
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        assertNull(started(home));
    }

    @Test
    public void startAsksForPermissionsThenShowsTheAdDialogThenTheCameraAndTheAd() throws Exception {
        HomeActivity home = (HomeActivity) Start.launch();
        home.findViewById(R.id.layStart).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(3, request.requestedPermissions.length);
        shadowOf(home).clearNextStartedActivities(); // the system's permission dialog
        // In these result arrays -1 means denied and 0 granted; with all three denied neither the
        // dialog nor the camera may appear.
        home.onRequestPermissionsResult(10, request.requestedPermissions, new int[]{-1, -1, -1});
        assertNull(home.adDialog);
        assertNull(started(home));
        // Storage granted but the camera denied opens nothing either.
        home.onRequestPermissionsResult(10, request.requestedPermissions, new int[]{0, -1, 0});
        assertNull(home.adDialog);
        assertNull(started(home));

        // Records the interstitial's callbacks on their way to the home screen's listener.
        InterstitialAd ad = HomeActivity.getInterstitialAd(home);
        HomeInterstitialListener listener = new HomeInterstitialListener(home);
        List<String> calls = new ArrayList<>();
        // The proxy records each callback's method name and then forwards the call unchanged to
        // the real listener, so the activity behaves as usual while the order of callbacks is
        // captured.
        ad.setAdListener((InterstitialAdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{InterstitialAdListener.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return method.invoke(listener, args);
                }));
        grantAll();
        home.onRequestPermissionsResult(10, request.requestedPermissions, new int[]{0, 0, 0});
        // With the interstitial loaded, the dialog comes first and no activity is started yet.
        assertTrue(home.adDialog.isShowing());
        assertNull(started(home));
        // Advancing the main looper two seconds lets the delayed step run: the dialog closes, the
        // interstitial shows and the camera starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(home.adDialog.isShowing());
        assertEquals(CameraActivity.class.getName(), started(home));
        // Shown, dismissed, and loaded again for the next time.
        assertEquals(List.of("onInterstitialDisplayed", "onInterstitialDismissed", "onAdLoaded"), calls);
        assertTrue(ad.isAdLoaded());
    }

    @Test
    public void withoutAnAdStartOpensTheCameraAtOnce() throws Exception {
        grantAll();
        HomeActivity home = (HomeActivity) Start.launch();
        // With the interstitial destroyed, Start skips the dialog and opens the camera directly.
        HomeActivity.getInterstitialAd(home).destroy();
        home.findViewById(R.id.layStart).performClick();
        assertNull(home.adDialog);
        assertEquals(CameraActivity.class.getName(), started(home));
    }

    @Test
    public void shareOpensTheCreationsAfterTheAdDialog() throws Exception {
        grantAll();
        HomeActivity home = (HomeActivity) Start.launch();
        home.findViewById(R.id.layShare).performClick();
        assertTrue(home.adDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(home.adDialog.isShowing());
        assertEquals(CreationActivity.class.getName(), started(home));
    }

    @Test
    public void rateOpensTheStoreOrElseItsWebPage() throws Exception {
        HomeActivity home = (HomeActivity) Start.launch();
        home.findViewById(R.id.layRate).performClick();
        Intent market = shadowOf(home).getNextStartedActivity();
        // The first attempt targets the store app through a market URI for the app's own package.
        assertEquals(Uri.parse("market://details?id=com.Alrelor.SelfieCameraExpert"), market.getData());

        // Where no app takes market:// links, the web page opens.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.Alrelor.SelfieCameraExpert"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With activity checking on, starting the market intent fails because nothing resolves it,
        // so the screen falls back to the web URL that the browser entry now resolves.
        shadowOf(app).checkActivities(true);
        home.findViewById(R.id.layRate).performClick();
        assertEquals(web.getData(), shadowOf(home).getNextStartedActivity().getData());
    }

    @Test
    public void backAsksOnceThenLeaves() throws Exception {
        HomeActivity home = (HomeActivity) Start.launch();
        // The first Back only shows the toast; the second one, with no looper advance in between,
        // finishes the activity.
        home.onBackPressed();
        assertEquals("Please click Back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
