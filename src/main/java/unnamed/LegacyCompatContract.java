/*
 * Deprecated marker interface joining LegacyLifecycleOwner and LegacyCallbackOwner, restricted to
 * use within the library group.
 */
package unnamed;

import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Deprecated
public interface LegacyCompatContract extends LegacyLifecycleOwner, LegacyCallbackOwner {
}
