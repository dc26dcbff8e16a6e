package unnamed;

public enum ClosingResult implements ResultCode {
  OK(-1),
  SKIP(1);

  public static final EnumValues byCode = CoroutineBuilders.indexByCode(values());

  public final int code;
  private ClosingResult(int code) {
    this.code = code;
  }

  @Override public int getNumber() {
    return code;
  }
}
