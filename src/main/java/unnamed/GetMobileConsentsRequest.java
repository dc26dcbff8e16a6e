package unnamed;

/** The request for the account's mobile consents. */
public final class GetMobileConsentsRequest extends emq {
  public static final GetMobileConsentsRequest DEFAULT_INSTANCE = new GetMobileConsentsRequest();

  public int bitField0;
  public ClientInfo clientInfo;
  public RequestContext requestContext;
}
