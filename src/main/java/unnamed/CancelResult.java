/*
 * A cancel outcome that carries no data: its intent field is always null, equals checks the type
 * and then compares null with null, hashCode is the constant 0, and toString is fixed.
 */
package unnamed;

public final class CancelResult extends TaskOutcome {
  private final IntentData intent = null;

  public CancelResult() {
    super((byte[]) null, (byte[]) null);
  }

  @Override
  public final boolean equals(Object o) {
    boolean z = true;
    if (this != o) {
      if (o instanceof CancelResult) {
        CancelResult cancelResult = (CancelResult) o;
        IntentData intentData = cancelResult.intent;
        if (Equality.areEqual(null, null)) {
          return z;
        }
      }
      z = false;
    }
    return z;
  }

  @Override
  public final int hashCode() {
    return 0;
  }

  @Override
  public final String toString() {
    return "Cancel(intent=null)";
  }
}
