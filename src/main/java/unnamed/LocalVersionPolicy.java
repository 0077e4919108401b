package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Version policy that answers every query through the DynamiteModule.a overloads.
 */
public final class LocalVersionPolicy implements VersionPolicy {
    @Override
    public final int getLocalVersion(Context context, String str) {
        return DynamiteModule.a(context, str);
    }

    @Override
    public final int getVersion(Context context, String str, boolean z) {
        return DynamiteModule.a(context, str, z);
    }

    /**
     * The int argument is the version picked by a LoadStrategy.
     */
    @Override
    public final DynamiteModule loadModule(Context context, String str, int i) throws DynamiteLoadException {
        return DynamiteModule.a(context, str, i);
    }
}
