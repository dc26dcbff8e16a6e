/*
 * Recomputes its bytes from ByteHolder.toBytes of an empty string, ignoring constructor bytes.
 */
package unnamed;

final class EmptyWeakBytesFirst extends WeakCachedBytes {
    @Override
    protected final byte[] computeBytes() {
        return ByteHolder.toBytes("");
    }

    public EmptyWeakBytesFirst(byte[] bytes) {
        super(bytes);
    }
}
