package unnamed;

/** Where a consents request comes from: surface, locale, options and device. */
public final class RequestContext extends emq {
  public static final RequestContext DEFAULT_INSTANCE = new RequestContext();

  public int bitField0;
  public int surface;
  public LocaleInfo locale;
  public ConsentOptions options;
  public DeviceContext device;
}
