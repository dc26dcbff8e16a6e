package unnamed;

/** The locale of a consents request. */
public final class LocaleInfo extends emq {
  public static final LocaleInfo DEFAULT_INSTANCE = new LocaleInfo();

  public int bitField0;
  public String languageTag;
}
