package unnamed;

/**
 * One step over a block; the implementations work on the words of their CipherState.
 */
interface BlockTransform {
    void transform(byte[] in, byte[] out);
}
