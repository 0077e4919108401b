/*
 * VersionPolicy that reads local versions through DynamiteModule.a, but remote versions and
 * loading through DynamiteModule.b overloads.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class RemoteVersionPolicy implements VersionPolicy {
    @Override
    public final int getLocalVersion(Context context, String name) {
        return DynamiteModule.a(context, name);
    }

    @Override
    public final int getVersion(Context context, String name, boolean z) throws DynamiteLoadException {
        return DynamiteModule.b(context, name, z);
    }

    @Override
    public final DynamiteModule loadModule(Context context, String name, int version) throws DynamiteLoadException {
        return DynamiteModule.b(context, name, version);
    }
}
