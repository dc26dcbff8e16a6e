/*
 * Maps each feature category to the fixed integer used for it in protobuf messages and back,
 * through getNumber and forNumber. Values 0 to 12 round-trip; UNRECOGNIZED holds -1 and has no
 * number of its own.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum FeatureType implements Internal.EnumLite {
    FEATURE_TYPE_UNSPECIFIED(0),
    FEATURE_TYPE_PIXEL_CARE(1),
    FEATURE_TYPE_HUB(2),
    FEATURE_TYPE_CONTACT_SUPPORT(3),
    FEATURE_TYPE_BLUETOOTH_CANNOT_FIND(4),
    FEATURE_TYPE_BLUETOOTH_CANNOT_PAIR(5),
    FEATURE_TYPE_BLUETOOTH_CANNOT_CONNECT(6),
    FEATURE_TYPE_CALL_DIAGNOSTICS(7),
    FEATURE_TYPE_CELLULAR_DIAGNOSTICS(8),
    FEATURE_TYPE_BLUETOOTH_DIAGNOSTICS(9),
    FEATURE_TYPE_BLUETOOTH_ILLUSTRATION(10),
    FEATURE_TYPE_CHARGING_DIAGNOSTICS(11),
    FEATURE_TYPE_WIFI_DIAGNOSTICS(12),
    /**
     * UNRECOGNIZED stands for wire values with no matching constant; forNumber never returns it.
     */
    UNRECOGNIZED(-1);
    
    private final int wireValue;

    private FeatureType(int i) {
        this.wireValue = i;
    }

    @Override
    public final int getNumber() {
        // Asking UNRECOGNIZED for its number throws rather than exposing -1 as if it were a real
        // wire value.
        if (this != UNRECOGNIZED) {
            return this.wireValue;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Numbers outside 0 to 12 return null, including -1, so callers must handle null themselves.
     */
    public static FeatureType forNumber(int i) {
        switch (i) {
            case 0:
                return FEATURE_TYPE_UNSPECIFIED;
            case 1:
                return FEATURE_TYPE_PIXEL_CARE;
            case 2:
                return FEATURE_TYPE_HUB;
            case 3:
                return FEATURE_TYPE_CONTACT_SUPPORT;
            case 4:
                return FEATURE_TYPE_BLUETOOTH_CANNOT_FIND;
            case 5:
                return FEATURE_TYPE_BLUETOOTH_CANNOT_PAIR;
            case 6:
                return FEATURE_TYPE_BLUETOOTH_CANNOT_CONNECT;
            case 7:
                return FEATURE_TYPE_CALL_DIAGNOSTICS;
            case 8:
                return FEATURE_TYPE_CELLULAR_DIAGNOSTICS;
            case 9:
                return FEATURE_TYPE_BLUETOOTH_DIAGNOSTICS;
            case 10:
                return FEATURE_TYPE_BLUETOOTH_ILLUSTRATION;
            case 11:
                return FEATURE_TYPE_CHARGING_DIAGNOSTICS;
            case 12:
                return FEATURE_TYPE_WIFI_DIAGNOSTICS;
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        // Reads the field directly, so FEATURE_TYPE_HUB prints "2" and UNRECOGNIZED prints "-1"
        // without throwing.
        return Integer.toString(this.wireValue);
    }
}
