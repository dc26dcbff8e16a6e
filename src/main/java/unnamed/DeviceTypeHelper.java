/*
 * Works out the device form factor once and caches it in a static field. getDeviceType first reads
 * a device_type string from the overlay package. If that gives null, it parses the comma-separated
 * ro.build.characteristics property. The fallback always returns a value, so after the first call
 * the cache is set and later calls skip both lookups.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemProperties;
import android.text.TextUtils;

import com.google.android.pixel.setupwizard.util.Logger;
import com.google.common.collect.ImmutableSet;

import java.util.Optional;

public final class DeviceTypeHelper {
    private static final Logger LOGGER = new Logger("DeviceTypeHelper");
    private static DeviceType cachedDeviceType;

    // Touches these classes so they are initialized together with this one.
    static {
        int priority = SystemProperty.PRIORITY;
        int defaultValue = NullSystemProperty.DEFAULT_VALUE;
        Optional.empty();
    }

    public static DeviceType getDeviceType(Context context) {
        DeviceType deviceType = cachedDeviceType;
        if (deviceType == null) {
            deviceType = detectOverlayDeviceType(context);
            cachedDeviceType = deviceType;
            if (deviceType == null) {
                cachedDeviceType = detectSystemPropertyDeviceType(SystemProperties.get("ro.build.characteristics", ""));
                deviceType = cachedDeviceType;
            }
        }
        return deviceType;
    }

    /**
     * Checks types in enum order and returns the first whose typeName is in the set, so
     * "default,tablet" gives PHONE and "tablet,nosdcard" gives TABLET; an empty property splits
     * into one empty string, matches nothing and yields PHONE.
     */
    private static DeviceType detectSystemPropertyDeviceType(String str) {
        DeviceType deviceType;
        ImmutableSet<String> characteristicSet = ImmutableSet.copyOf(str.split(","));
        DeviceType[] deviceTypeArr = DeviceType.values();
        for (int i = 0; i < deviceTypeArr.length; i++) {
            deviceType = deviceTypeArr[i];
            if (characteristicSet.contains(deviceType.typeName)) {
                return deviceType;
            }
        }
        deviceType = DeviceType.PHONE;
        return deviceType;
    }

    /**
     * Returns null when there is no overlay, when the string matches no typeName, or when the
     * lookup fails, so the caller falls back to the system property.
     */
    private static DeviceType detectOverlayDeviceType(Context context) {
        OverlayInfo of = OverlayInfo.of(context);
        if (of != null) {
            try {
                String string = of.resources.getString(of.resources.getIdentifier("device_type", "string", of.packageName));
                if (!TextUtils.isEmpty(string)) {
                    for (DeviceType deviceType : DeviceType.values()) {
                        if (string.equals(deviceType.typeName)) {
                            return deviceType;
                        }
                    }
                } else {
                    LOGGER.w("The overlay resource is null!");
                }
            } catch (Resources.NotFoundException e) {
                LOGGER.w("The overlay resource is unavailable!");
            }
        }
        return null;
    }
}
