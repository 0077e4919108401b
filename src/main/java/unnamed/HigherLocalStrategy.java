/*
 * Chooses the local module when its version is at least the remote one, and the remote module
 * otherwise. Selection stays 0 when the VersionPolicy reports 0 for both.
 */
package unnamed;

import android.content.Context;

public final class HigherLocalStrategy implements LoadStrategy {
    @Override
    public final LoadResult selectModule(Context context, String name, VersionPolicy versionPolicy) throws DynamiteLoadException {
        LoadResult result = new LoadResult();
        result.localVersion = versionPolicy.getLocalVersion(context, name);
        result.remoteVersion = versionPolicy.getVersion(context, name, true);
        if (result.localVersion == 0 && result.remoteVersion == 0) {
            result.selection = 0;
        } else if (result.localVersion >= result.remoteVersion) {
            result.selection = -1;
        } else {
            result.selection = 1;
        }
        return result;
    }
}
