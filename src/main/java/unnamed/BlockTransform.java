package unnamed;

/**
 * One step run on a block. The transforms of this package ignore both arrays and update the
 * CipherState they were built with instead.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
