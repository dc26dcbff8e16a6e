package unnamed;

public enum ParentalNoticeResult implements ResultCode {
  OK(-1),
  SKIP(1);

  public static final EnumValues byCode = CoroutineBuilders.indexByCode(values());

  private final int code;

  private ParentalNoticeResult(int code) {
    this.code = code;
  }

  @Override public int getNumber() {
    return code;
  }
}
