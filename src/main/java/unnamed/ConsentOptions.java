package unnamed;

/** Options of a consents request. */
public final class ConsentOptions extends emq {
  public static final ConsentOptions DEFAULT_INSTANCE = new ConsentOptions();

  public int bitField0;
  public int mode;
}
