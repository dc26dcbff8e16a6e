/*
 * Caches subclass-computed bytes behind a weak reference, recomputing under the instance lock
 * after collection.
 */
package unnamed;

import java.lang.ref.WeakReference;

abstract class WeakCachedBytes extends ByteHolder {
    /**
     * Shared null-holding reference, so the first getBytes call always computes.
     */
    private static final WeakReference emptyRef = new WeakReference<>(null);
    private WeakReference cachedRef = emptyRef;

    public WeakCachedBytes(byte[] bytes) {
        super(bytes);
    }

    protected abstract byte[] computeBytes();

    // Recomputes the bytes whenever the weakly held copy has been collected.
    @Override
    public final byte[] getBytes() {

        synchronized (this) {
            byte[] data = (byte[]) cachedRef.get();
            if (data == null) {
                data = computeBytes();
                // The local strong reference keeps the returned array alive.
                cachedRef = new WeakReference<>(data);
            }
            return data;
        }
    }
}
