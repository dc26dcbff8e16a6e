package unnamed;

/** The mobile consents the Footprints service answers. */
public final class GetMobileConsentsResponse extends emq {
  public static final GetMobileConsentsResponse DEFAULT_INSTANCE = new GetMobileConsentsResponse();
}
