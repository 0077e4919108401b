// Stands in for the module loader of a service that lives in another app on a device; none is here.
package com.google.android.gms.dynamite;

import android.content.Context;

import unnamed.DynamiteLoadException;

/**
 * No module is bundled with the app and no module service is installed, so every version is 0 and
 * every load fails.
 */
public final class DynamiteModule {
    private DynamiteModule() {
    }

    /**
     * Version of the module bundled with the app.
     */
    public static int a(Context context, String name) {
        return 0;
    }

    /**
     * Version of the module the service offers.
     */
    public static int a(Context context, String name, boolean z) {
        return 0;
    }

    /**
     * Loads the bundled module.
     */
    public static DynamiteModule a(Context context, String name, int version) throws DynamiteLoadException {
        throw new DynamiteLoadException("No local module " + name + " version " + version);
    }

    /**
     * Version of the module the service offers, asked through its loader.
     */
    public static int b(Context context, String name, boolean z) throws DynamiteLoadException {
        return 0;
    }

    /**
     * Loads the module from the service.
     */
    public static DynamiteModule b(Context context, String name, int version) throws DynamiteLoadException {
        throw new DynamiteLoadException("No remote module " + name + " version " + version);
    }
}
