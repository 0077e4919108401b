/*
 * Checks the binder plumbing and the signature check on Robolectric. Values wrapped as binders
 * come back whole, and calls on a loader reached through asInterface go through a proxy into a
 * stub and return its results. The signature verifier accepts a package only when it carries one
 * known signature.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BinderAndSignatureTest {
    @Test
    public void objectIsWrappedAndUnwrapped() {
        Object value = new Object();
        ObjectWrapperInterface wrapped = ObjectWrapper.wrap(value);
        // asInterface on a wrapper's own binder gives back that same wrapper, not a proxy.
        assertSame(wrapped, ObjectWrapperStub.asInterface(wrapped.asBinder()));
        assertSame(value, ObjectWrapper.unwrap(wrapped));
        // Through a proxy, the value is read from the binder's one field.
        assertSame(value, ObjectWrapper.unwrap(new ObjectWrapperProxy(wrapped.asBinder())));
    }

    @Test
    public void loaderCallsGoThroughProxyToStub() throws Exception {
        final Object module = "module";
        // Each answer depends on its arguments, so a value that changed on its way through the
        // proxy would change the result.
        DynamiteLoaderStub stub = new DynamiteLoaderStub() {
            @Override
            public int getModuleVersion(ObjectWrapperInterface context, String name) {
                // With a context that unwraps to "context", the name "fonts" gives 5, its length;
                // any other context gives -1.
                return ObjectWrapper.unwrap(context).equals("context") ? name.length() : -1;
            }

            @Override
            public int queryModuleVersion(ObjectWrapperInterface context, String name, boolean z) {
                return z ? 10 : 20;
            }

            @Override
            public ObjectWrapperInterface loadModule(ObjectWrapperInterface context, String name, int version) {
                return version == 7 ? ObjectWrapper.wrap(module) : null;
            }

            @Override
            public IBinder asBinder() {
                return this;
            }
        };
        DynamiteLoader loader = DynamiteLoaderStub.asInterface(stub);
        // Unlike the wrapper above, the loader is reached through a proxy, so each call below
        // travels through it to the stub.
        assertTrue(loader instanceof DynamiteLoaderProxy);
        ObjectWrapperInterface context = ObjectWrapper.wrap("context");
        assertEquals(5, loader.getModuleVersion(context, "fonts"));
        assertEquals(10, loader.queryModuleVersion(context, "fonts", true));
        assertEquals(20, loader.queryModuleVersion(context, "fonts", false));
        assertSame(module, ObjectWrapper.unwrap(loader.loadModule(context, "fonts", 7)));
        // A null result from the stub comes back as null through the proxy.
        assertEquals(null, loader.loadModule(context, "fonts", 8));
    }

    @Test
    public void onlyKnownSingleSignatureIsGoogleSigned() {
        SignatureVerifier verifier = SignatureVerifier.getInstance(RuntimeEnvironment.getApplication());
        Signature known = new Signature(KnownSignatures.signatures[0].bytes);
        assertTrue(verifier.isGoogleSigned(packageSignedBy(known), false));
        assertTrue(verifier.isGoogleSigned(packageSignedBy(known), true));
        assertFalse(verifier.isGoogleSigned(packageSignedBy(new Signature(new byte[]{1, 2, 3})), true));
        // Two copies of the known signature are rejected, so a single signer is required.
        assertFalse(verifier.isGoogleSigned(packageSignedBy(known, known), true));
    }

    private static PackageInfo packageSignedBy(Signature... signatures) {
        PackageInfo info = new PackageInfo();
        // Only signatures is set; the other fields keep their defaults.
        info.signatures = signatures;
        return info;
    }
}
