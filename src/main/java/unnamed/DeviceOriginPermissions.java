/*
 * Holds a FLAGS constant of 0; its static initializer builds immutable sets of the read and write
 * device-origin permission names.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

public final class DeviceOriginPermissions {
    public static final int FLAGS;

    static {
        FLAGS = 0;
        ImmutableSet.copyOf(new String[]{"com.google.android.setupwizard.READ_DEVICE_ORIGIN",
                "com.google.android.setupwizard.READ_DEVICE_ORIGIN_FIRST_PARTY"});
        ImmutableSet.of("com.google.android.setupwizard.WRITE_DEVICE_ORIGIN");
    }
}
