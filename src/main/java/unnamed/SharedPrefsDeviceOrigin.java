/*
 * DeviceOrigin backed by DeviceOriginPrefs; when nothing is stored, the device name is "unknown"
 * and the manufacturer is an empty string.
 */
package unnamed;

import android.content.Context;

public final class SharedPrefsDeviceOrigin implements DeviceOrigin {
    private final Context context;

    public SharedPrefsDeviceOrigin(Context context) {
        this.context = context;
    }

    @Override
    public final String getDevice() {
        final String string = DeviceOriginPrefs.getString(this.context, "source_device", "unknown");
        // getClass throws NullPointerException on null, so a null from the lookup fails here
        // instead of reaching callers.
        string.getClass();
        return string;
    }

    @Override
    public final String getManufacturer() {
        final String string = DeviceOriginPrefs.getString(this.context, "source_device_manufacturer", "");
        string.getClass();
        return string;
    }
}
