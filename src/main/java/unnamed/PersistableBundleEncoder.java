/*
 * Encoder that turns any BundleConvertible into a PersistableBundle. Its converter wraps this
 * instance for bundle-based APIs.
 */
package unnamed;

import android.os.PersistableBundle;

public final class PersistableBundleEncoder implements DataEncoder {

    public static final PersistableBundleEncoder INSTANCE = new PersistableBundleEncoder();

    @Override
    public final PersistableBundle encode(Object origin) {
        // A null result is replaced by the shared empty bundle, so encode never returns null. A
        // non-BundleConvertible argument throws ClassCastException.
        PersistableBundle converted = ((BundleConvertible)origin).toPersistableBundle();
        if (converted == null) {
            converted = PersistableBundle.EMPTY;
        }
        return converted;
    }

    @Override
    public final BundleEncoder createConverter() {
        return new BundleEncoderOf(this);
    }

}
