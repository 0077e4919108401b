/*
 * VersionPolicy that forwards each of its three calls to the DynamiteModule.a overload with
 * matching arguments, so version lookup and loading both go through those helpers.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class LocalVersionPolicy implements VersionPolicy {
    @Override
    public final int getLocalVersion(Context context, String name) {
        return DynamiteModule.a(context, name);
    }

    @Override
    public final int getVersion(Context context, String name, boolean z) {
        // z is passed on unchanged. The strategies shown pass true, except
        // ConditionalLoadStrategy, which passes false when a local version exists.
        return DynamiteModule.a(context, name, z);
    }

    /**
     * version is the one picked by a LoadStrategy.
     */
    @Override
    public final DynamiteModule loadModule(Context context, String name, int version) throws DynamiteLoadException {
        return DynamiteModule.a(context, name, version);
    }
}
