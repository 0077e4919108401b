package unnamed;

import android.content.Context;

/**
 * Keeps the application context for the signature checks; the first call sets it.
 */
final class ContextInitializer {
    static Context context;

    static synchronized void initialize(Context ctx) {
        if (context == null) {
            context = ctx.getApplicationContext();
        }
    }
}
