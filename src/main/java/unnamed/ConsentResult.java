package unnamed;

public enum ConsentResult implements ResultCode {
  OK(-1),
  SKIP(1),
  CANCELED(0),
  CONSENT_TRANSFERRED(10);

  public static final EnumValues byCode = CoroutineBuilders.indexByCode(values());

  private final int code;

  private ConsentResult(int code) {
    this.code = code;
  }

  @Override public int getNumber() {
    return code;
  }
}
