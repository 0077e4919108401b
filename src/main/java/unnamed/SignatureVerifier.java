/*
 * Checks whether a package is signed with a known signature. A single process-wide instance is
 * created lazily under a class lock, after ContextInitializer runs with the given context.
 * Matching wraps the package's only signing certificate in SignatureBytes and compares it with
 * KnownSignature entries through equals.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

public class SignatureVerifier {
    /**
     * Set once inside the synchronized block and returned after the lock is released.
     */
    private static SignatureVerifier instance;
    public final Context appContext;

    private SignatureVerifier(Context context) {
        // Keeps the application context, so the shared instance does not hold on to an activity.
        this.appContext = context.getApplicationContext();
    }

    /**
     * Returns the first entry of sigs whose equals accepts the signature bytes. It returns null
     * when the signatures array is null, when it does not hold exactly one signature, or when
     * nothing matches.
     */
    static KnownSignature findMatchingSignature(PackageInfo packageInfo, KnownSignature... sigs) {
        if (packageInfo.signatures == null) {
            return null;
        }
        if (packageInfo.signatures.length != 1) {
            Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
            return null;
        }
        SignatureBytes signatureBytes = new SignatureBytes(packageInfo.signatures[0].toByteArray());
        for (int i = 0; i < sigs.length; i++) {
            if (sigs[i].equals(signatureBytes)) {
                return sigs[i];
            }
        }
        return null;
    }

    public static SignatureVerifier getInstance(Context context) {
        ImageFilters.checkNotNull(context);
        // Only the first call creates the instance; later calls ignore their context.
        synchronized (SignatureVerifier.class) {
            if (instance == null) {
                ContextInitializer.initialize(context);
                instance = new SignatureVerifier(context);
            }
        }
        return instance;
    }

    /**
     * With acceptAny true, any entry of KnownSignatures.signatures may match; with acceptAny false,
     * only the first entry is accepted.
     */
    public final boolean isGoogleSigned(PackageInfo packageInfo, boolean acceptAny) {
        if (packageInfo == null) {
            return false;
        }
        if (packageInfo.signatures == null) {
            return false;
        }
        // For example, a package signed only with the certificate in signatures[1] passes with
        // acceptAny true and fails with acceptAny false.
        return acceptAny ? findMatchingSignature(packageInfo, KnownSignatures.signatures) != null : findMatchingSignature(packageInfo, new KnownSignature[]{KnownSignatures.signatures[0]}) != null;
    }
}
