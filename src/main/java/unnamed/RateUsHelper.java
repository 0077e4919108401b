package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.Toast;

/**
 * Opens the app's store page and remembers that the user went to rate it.
 */
public final class RateUsHelper {
    public Activity activity;

    public RateUsHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens the store as the home screen's rate button does and stores "SetRateUs", which the
     * share screen reads before asking again; without a network only a toast shows. Returns true
     * when the store was opened.
     */
    public final boolean rateApp() {
        if (!ImageFilters.isNetworkAvailable(activity)) {
            Toast.makeText(activity, "No Internet Connection..", Toast.LENGTH_SHORT).show();
            return false;
        }
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        market.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            activity.startActivity(market);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("SetRateUs", true).apply();
        return true;
    }
}
