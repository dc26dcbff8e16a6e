package unnamed;

/** The device of a consents request; deviceCase 1 marks an Android device. */
public final class DeviceContext extends emq {
  public static final DeviceContext DEFAULT_INSTANCE = new DeviceContext();

  public int deviceCase;
  public AndroidDevice androidDevice;
}
