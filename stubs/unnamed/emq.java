// Stand-in for protobuf-lite's GeneratedMessageLite under the name the recovered code uses (the
// served runtime keeps the builder's instance and copy-on-write protected): messages are plain
// field holders, copied field by field when a builder starts or resumes.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class emq implements Cloneable {
  /** Each generated message class's default instance (registerDefaultInstance). */
  private static final Map<Class<?>, emq> defaultInstances = new ConcurrentHashMap<>();

  /** Extension values of an extendable message, by extension. */
  Map<eni, Object> extensions = new HashMap<>();

  /** A builder on a copy of this message (toBuilder). */
  public final emk k() {
    return new emk(this);
  }

  /** getExtension: the value set under the extension, null when none is set. */
  public final Object getExtension(eni extension) {
    return extensions.get(extension);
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

  /** The generated dynamic method (method number + 1, argument); hand-written messages have none. */
  protected Object a(int method, Object arg) {
    return null;
  }

  /** registerDefaultInstance. */
  protected static void G(Class<?> cls, emq defaultInstance) {
    defaultInstances.put(cls, defaultInstance);
  }

  /** The parser of a generated message class: one over its registered default instance. */
  protected static Object C(Class<?> cls) {
    return new Parser(defaultInstances.get(cls));
  }

  /** DefaultInstanceBasedParser: parses into new instances of its default instance's class. */
  public static final class Parser {
    public final emq defaultInstance;

    Parser(emq defaultInstance) {
      this.defaultInstance = defaultInstance;
    }
  }
}
