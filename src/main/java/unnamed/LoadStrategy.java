/*
 * Contract for deciding, from a VersionPolicy's versions, which copy of a named module to use.
 */
package unnamed;

import android.content.Context;

public interface LoadStrategy {
    LoadResult selectModule(Context context, String name, VersionPolicy versionPolicy) throws DynamiteLoadException;
}
