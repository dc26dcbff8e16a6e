/*
 * Device categories; DeviceTypeHelper matches each typeName against overlay and
 * build-characteristic strings.
 */
package unnamed;

public enum DeviceType {
    PHONE("default"),
    TABLET("tablet"),
    DESKTOP("desktop"),
    DEVICE("device");

    final String typeName;

    DeviceType(String deviceTypeString) {
        name();
        this.typeName = deviceTypeString;
    }
}
