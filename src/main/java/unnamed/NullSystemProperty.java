/*
 * SystemProperty with no key and no default; DEFAULT_VALUE is a constant 0 that DeviceTypeHelper
 * touches.
 */
package unnamed;

final class NullSystemProperty extends SystemProperty {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final Object read(String key) {
        throw null;
    }

    protected NullSystemProperty() {
        super(null, null);
    }
}
