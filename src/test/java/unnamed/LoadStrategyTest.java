/*
 * Checks how five load strategies choose between a module's local and remote versions, using an
 * in-memory policy that returns fixed versions. Also checks that a fixed policy chooses local and
 * then refuses to load.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import org.junit.Test;

public class LoadStrategyTest {
    /** Each strategy's local/remote:selection, in the order HigherLocal, HigherRemote, LocalFirst, RemoteFirst, Conditional. */
    private static String select(final int local, final int remoteChecked, final int remoteUnchecked) throws Exception {
        VersionPolicy policy = new VersionPolicy() {
            @Override
            public int getLocalVersion(Context context, String str) {
                return local;
            }

            @Override
            public int getVersion(Context context, String str, boolean z) {
                // The flag picks between the two remote versions, so a row shows which of them a
                // strategy asked for.
                return z ? remoteChecked : remoteUnchecked;
            }

            @Override
            public DynamiteModule loadModule(Context context, String str, int i) {
                return null;
            }
        };
        StringBuilder out = new StringBuilder();
        for (LoadStrategy strategy : new LoadStrategy[]{new HigherLocalStrategy(), new HigherRemoteStrategy(),
                new LocalFirstStrategy(), new RemoteFirstStrategy(), new ConditionalLoadStrategy()}) {
            // The context is null, which the policy above never reads.
            LoadResult result = strategy.selectModule(null, "module", policy);
            out.append(' ').append(result.localVersion).append('/').append(result.remoteVersion).append(':').append(result.selection);
        }
        return out.toString().trim();
    }

    @Test
    public void strategiesChooseByTheirRules() throws Exception {
        assertEquals("0/0:0 0/0:0 0/0:0 0/0:0 0/0:0", select(0, 0, 0));
        // Selection 1 means remote, -1 local and 0 neither, as this row and its neighbours show.
        assertEquals("0/4:1 0/4:1 0/4:1 0/4:1 0/4:1", select(0, 4, 9));
        assertEquals("4/0:-1 4/0:-1 4/0:-1 4/0:-1 4/0:-1", select(4, 0, 0));
        // With local and remote both 3, HigherLocal keeps local and HigherRemote takes remote.
        // LocalFirst reports remote 0, and RemoteFirst reports local 0.
        assertEquals("3/3:-1 3/3:1 3/0:-1 0/3:1 3/3:1", select(3, 3, 3));
        assertEquals("2/5:1 2/5:1 2/0:-1 0/5:1 2/5:1", select(2, 5, 5));
        assertEquals("5/2:-1 5/2:-1 5/0:-1 0/2:1 5/2:-1", select(5, 2, 2));
        // With checked 7 and unchecked 1, Conditional reports remote 1 and keeps local 3, while
        // the others report 7.
        assertEquals("3/7:1 3/7:1 3/0:-1 0/7:1 3/1:-1", select(3, 7, 1));
    }

    @Test
    public void fixedPolicyChoosesLocalAndRefusesToLoad() throws Exception {
        FixedVersionPolicy policy = new FixedVersionPolicy(3);
        LoadResult result = new HigherRemoteStrategy().selectModule(null, "module", policy);
        assertEquals(-1, result.selection);
        assertEquals(3, result.localVersion);
        // Loading at the chosen selection -1 throws.
        assertThrows(DynamiteLoadException.class, () -> policy.loadModule(null, "module", result.selection));
    }
}
