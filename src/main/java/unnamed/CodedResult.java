package unnamed;

/** A step result with the activity result code it is reported under. */
public interface CodedResult {
  int resultCode();
}
