package unnamed;

/** The identity a consent cache client registers under. */
public final class ClientIdentity extends emq {
  public static final ClientIdentity DEFAULT_INSTANCE = new ClientIdentity();

  public int bitField0;
  public String id;
  public int version;
}
