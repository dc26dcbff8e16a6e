// Stand-in for protobuf-lite's ProtobufArrayList under the name the recovered code uses: `a` is the
// shared empty list a repeated message field starts with (it takes no elements).
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class env<E> extends AbstractList<E> implements emy<E> {
  public static final env a = new env<>();

  private final List<E> values = new ArrayList<>();

  @Override
  public E get(int index) {
    return values.get(index);
  }

  @Override
  public int size() {
    return values.size();
  }
}
