package unnamed;

public final class DeviceOriginPermissions {
    /**
     * DeviceOrigin reads this only to force this class's static initializer.
     */
    public static final int FLAGS;

    static {
        FLAGS = 0;
        fng.F(new String[]{"com.google.android.setupwizard.READ_DEVICE_ORIGIN",
                "com.google.android.setupwizard.READ_DEVICE_ORIGIN_FIRST_PARTY"});
        fng.e("com.google.android.setupwizard.WRITE_DEVICE_ORIGIN");
    }
}
