package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The app's static helpers.
 */
public final class ImageFilters {

    public static <T> T checkNotNull(T t) {
        if (t == null) {
            throw new NullPointerException("null reference");
        }
        return t;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private static java.util.ArrayList<FilterItem> filters;

    /**
     * The camera's filters, built once: the same list on every call, since the camera keeps an
     * index into it. Item 0 is no filter; each item's path is the config the preview applies.
     */
    public static java.util.ArrayList<FilterItem> getFilters() {
        if (filters == null) {
            filters = new java.util.ArrayList<>();
            filters.add(new FilterItem("None", com.Alrelor.SelfieCameraExpert.R.drawable.cam_filter_0, ""));
            filters.add(new FilterItem("Mono", com.Alrelor.SelfieCameraExpert.R.drawable.cam_filter_1, "@adjust saturation 0"));
            filters.add(new FilterItem("Warm", com.Alrelor.SelfieCameraExpert.R.drawable.cam_filter_2, "@adjust whitebalance 0.4 1"));
            filters.add(new FilterItem("Cool", com.Alrelor.SelfieCameraExpert.R.drawable.cam_filter_3, "@adjust whitebalance -0.4 1"));
            filters.add(new FilterItem("Bright", com.Alrelor.SelfieCameraExpert.R.drawable.cam_filter_4, "@adjust brightness 0.3"));
            filters.add(new FilterItem("Vivid", com.Alrelor.SelfieCameraExpert.R.drawable.cam_filter_5, "@adjust saturation 1.8"));
            filters.add(new FilterItem("Punch", com.Alrelor.SelfieCameraExpert.R.drawable.cam_filter_6, "@adjust contrast 1.6"));
            filters.add(new FilterItem("Soft", com.Alrelor.SelfieCameraExpert.R.drawable.cam_filter_7, "@adjust contrast 0.7"));
            filters.add(new FilterItem("Dark", com.Alrelor.SelfieCameraExpert.R.drawable.cam_filter_8, "@adjust brightness -0.3"));
        }
        return filters;
    }
}
