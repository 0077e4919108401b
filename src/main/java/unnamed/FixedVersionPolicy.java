/*
 * VersionPolicy that reports a fixed local version set at construction and 0 for every remote
 * lookup, and that refuses remote loading by throwing.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class FixedVersionPolicy implements VersionPolicy {
    private int version;

    public FixedVersionPolicy(int version) {
        this.version = version;
    }

    @Override
    public final int getLocalVersion(Context context, String moduleName) {
        return this.version;
    }

    @Override
    public final int getVersion(Context context, String moduleName, boolean z) {
        return 0;
    }

    @Override
    public final DynamiteModule loadModule(Context context, String moduleName, int moduleVersion) throws DynamiteLoadException {
        throw new DynamiteLoadException("local only VersionPolicy should not load from remote");
    }
}
