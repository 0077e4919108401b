/*
 * Uses the local module whenever its version is nonzero, and only then asks for the remote
 * version.
 */
package unnamed;

import android.content.Context;

public final class LocalFirstStrategy implements LoadStrategy {
    @Override
    public final LoadResult selectModule(Context context, String name, VersionPolicy versionPolicy) throws DynamiteLoadException {
        LoadResult result = new LoadResult();
        result.localVersion = versionPolicy.getLocalVersion(context, name);
        if (result.localVersion != 0) {
            result.selection = -1;
        } else {
            result.remoteVersion = versionPolicy.getVersion(context, name, true);
            if (result.remoteVersion != 0) {
                result.selection = 1;
            }
        }
        return result;
    }
}
