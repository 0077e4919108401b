/*
 * Uses the remote module whenever its version is nonzero, and queries the local version only as a
 * fallback.
 */
package unnamed;

import android.content.Context;

public final class RemoteFirstStrategy implements LoadStrategy {
    @Override
    public final LoadResult selectModule(Context context, String name, VersionPolicy versionPolicy) throws DynamiteLoadException {
        LoadResult result = new LoadResult();
        result.remoteVersion = versionPolicy.getVersion(context, name, true);
        if (result.remoteVersion != 0) {
            result.selection = 1;
        } else {
            result.localVersion = versionPolicy.getLocalVersion(context, name);
            if (result.localVersion != 0) {
                result.selection = -1;
            }
        }
        return result;
    }
}
