package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Like LocalVersionPolicy for the local version, but remote queries and loads go through the
 * DynamiteModule.b overloads.
 */
public final class RemoteVersionPolicy implements VersionPolicy {
    @Override
    public final int getLocalVersion(Context context, String str) {
        return DynamiteModule.a(context, str);
    }

    @Override
    public final int getVersion(Context context, String str, boolean z) throws DynamiteLoadException {
        return DynamiteModule.b(context, str, z);
    }

    @Override
    public final DynamiteModule loadModule(Context context, String str, int i) throws DynamiteLoadException {
        return DynamiteModule.b(context, str, i);
    }
}
