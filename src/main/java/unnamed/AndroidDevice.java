package unnamed;

/** An Android device: its id, brand and model. */
public final class AndroidDevice extends emq {
  public static final AndroidDevice DEFAULT_INSTANCE = new AndroidDevice();

  public int bitField0;
  public long deviceId;
  public String brand;
  public String model;
}
