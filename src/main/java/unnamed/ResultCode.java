package unnamed;

/** A step result with the activity result code it is reported under. */
public interface ResultCode extends CodedResult {
  int getNumber();

  @Override
  default int resultCode() {
    return getNumber();
  }
}
