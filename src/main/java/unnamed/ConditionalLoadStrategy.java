/*
 * Chooses between a local and a remote copy of a named module from the versions a VersionPolicy
 * reports. It returns both versions with a selection: 1 when the remote version wins, -1 when the
 * local one does, and 0 when both are 0.
 */
package unnamed;

import android.content.Context;

public final class ConditionalLoadStrategy implements LoadStrategy {
    @Override
    public final LoadResult selectModule(Context context, String name, VersionPolicy versionPolicy) throws DynamiteLoadException {
        LoadResult result = new LoadResult();
        result.localVersion = versionPolicy.getLocalVersion(context, name);
        // The flag passed to getVersion is true only when there is no local version to fall back
        // on.
        if (result.localVersion != 0) {
            result.remoteVersion = versionPolicy.getVersion(context, name, false);
        } else {
            result.remoteVersion = versionPolicy.getVersion(context, name, true);
        }
        if (result.localVersion == 0 && result.remoteVersion == 0) {
            result.selection = 0;
        } else if (result.remoteVersion >= result.localVersion) {
            result.selection = 1;
        } else {
            result.selection = -1;
        }
        return result;
    }
}
