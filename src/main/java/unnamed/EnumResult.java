package unnamed;

/**
 * Outcome that holds an enum result; the intent is always null.
 */
public final class EnumResult extends TaskOutcome {
  public final Enum result;
  private final IntentData intent;

  public EnumResult(Enum result) {
    super((byte[]) null,(byte[]) null);
    this.result = result;
    this.intent = null;
  }

  @Override
  public final boolean equals(Object o) {
    boolean z = true;
    if (this != o) {
      if (o instanceof EnumResult) {
        EnumResult enumResult = (EnumResult) o;
        if (Equality.areEqual(this.result, enumResult.result) && Equality.areEqual(this.intent, ((EnumResult) o).intent)) {
          return z;
        }
      }
      z = false;
    }
    return z;
  }

  @Override
  public final int hashCode() {
    // Because intent is always null, only result is hashed, times 31. A null result throws here.
    return this.result.hashCode() * 31;
  }

  @Override
  public final String toString() {
    return "Result(result=" + this.result + ", intent=" + this.intent + ")";
  }
}
