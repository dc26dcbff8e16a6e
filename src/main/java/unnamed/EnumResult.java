/*
 * An outcome that wraps one enum result. The intent field is always null, so equals and hashCode
 * depend on the enum alone. The bundle form stores the type tag "enum" and the enum's result code.
 */
package unnamed;

import android.os.PersistableBundle;
import kotlin.jvm.internal.Intrinsics;

public final class EnumResult extends TaskOutcome {
  public final Enum result;
  /**
   * Always null here; equals still compares it.
   */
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
        if (Intrinsics.areEqual(this.result, enumResult.result) && Intrinsics.areEqual(this.intent, ((EnumResult) o).intent)) {
          return z;
        }
      }
      z = false;
    }
    return z;
  }

  @Override
  public final int hashCode() {
    // result must not be null, or this throws NullPointerException, though equals allows null; the
    // always-null intent contributes 0.
    return this.result.hashCode() * 31;
  }

  /**
   * The result travels as its result code, e.g. -1 for OK.
   */
  @Override
  public final PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    bundle.putString("resultType", "enum");
    // Requires the enum to implement CodedResult, or this throws ClassCastException.
    bundle.putInt("result", ((CodedResult) this.result).resultCode());
    return bundle;
  }

  @Override
  public final String toString() {
    return "Result(result=" + this.result + ", intent=" + this.intent + ")";
  }
}
