/*
 * Supplies computeBytes from ByteHolder.toBytes of an empty string, not the constructor's bytes.
 */
package unnamed;

final class EmptyWeakBytesSecond extends WeakCachedBytes {
    @Override
    protected final byte[] computeBytes() {
        return ByteHolder.toBytes("");
    }

    public EmptyWeakBytesSecond(byte[] bytes) {
        super(bytes);
    }
}
