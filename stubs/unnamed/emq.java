// Stand-in for protobuf-lite's GeneratedMessageLite under the name the recovered code uses (the
// served runtime keeps the builder's instance and copy-on-write protected): messages are plain
// field holders, copied field by field when a builder starts or resumes.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class emq implements Cloneable {
  /** Extension values of an extendable message, by extension. */
  Map<eni, Object> extensions = new HashMap<>();

  /** A builder on a copy of this message (toBuilder). */
  public final emk k() {
    return new emk(this);
  }

  /** A modifiable copy of a repeated int field. */
  public static emu x(emu list) {
    return list.mutableCopy();
  }

  final emq copy() {
    try {
      emq copy = (emq) clone();
      copy.extensions = new HashMap<>(extensions);
      return copy;
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }
}
