package unnamed;

/** The calling client of a consents request. */
public final class ClientInfo extends emq {
  public static final ClientInfo DEFAULT_INSTANCE = new ClientInfo();

  public int bitField0;
  public int clientId;
  public int platform;
  public int version;
}
