/*
 * Source of module versions and loaded modules for a LoadStrategy: a local version, a version
 * lookup that takes a flag, and loading of a chosen version as a DynamiteModule.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public interface VersionPolicy {
    int getLocalVersion(Context context, String name);

    int getVersion(Context context, String name, boolean z) throws DynamiteLoadException;

    DynamiteModule loadModule(Context context, String name, int version) throws DynamiteLoadException;
}
