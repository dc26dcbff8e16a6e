/*
 * Boolean system property read through SystemProperties.getBoolean, falling back to the stored
 * default, which must be a non-null Boolean.
 */
package unnamed;

import android.os.SystemProperties;

final class BooleanSystemProperty2 extends SystemProperty {
    public BooleanSystemProperty2(String str, Boolean bool) {
        super(str, bool);
    }

    @Override
    public final Object read(String key) {
        return Boolean.valueOf(SystemProperties.getBoolean(key, ((Boolean) defaultValue).booleanValue()));
    }
}
