/*
 * Read access to where the device came from: a source device name and its manufacturer.
 */
package unnamed;

public interface DeviceOrigin {
    // Initializes DeviceOriginPermissions along with this interface.
    boolean initialized = initialize();

    static boolean initialize() {
        final int flags = DeviceOriginPermissions.FLAGS;
        return true;
    }

    String getDevice();

    String getManufacturer();
}
