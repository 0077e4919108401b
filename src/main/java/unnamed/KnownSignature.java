package unnamed;

import java.util.Arrays;

/**
 * A signing certificate, held as its bytes. Two are equal when their certificate bytes are.
 */
class KnownSignature {
    final byte[] bytes;

    KnownSignature(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof KnownSignature && Arrays.equals(this.bytes, ((KnownSignature) obj).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }
}
