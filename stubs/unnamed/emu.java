// Stand-in for protobuf-lite's Internal.IntList under the name the recovered code uses.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike protobuf's IntList, not a List; values cannot be read back.
 */
public final class emu {
  public static final emu EMPTY = new emu(new ArrayList<>(), false);

  private final List<Integer> values;
  private final boolean modifiable;

  private emu(List<Integer> values, boolean modifiable) {
    this.values = values;
    this.modifiable = modifiable;
  }

  /** isModifiable. */
  public boolean c() {
    return modifiable;
  }

  /** addInt. */
  public void g(int value) {
    if (!modifiable) {
      throw new UnsupportedOperationException();
    }
    values.add(value);
  }

  emu mutableCopy() {
    return new emu(new ArrayList<>(values), true);
  }
}
