package unnamed;

/**
 * The certificate bytes of a package's signature, compared against the KnownSignatures.
 */
final class SignatureBytes extends KnownSignature {
    SignatureBytes(byte[] bytes) {
        super(bytes);
    }
}
