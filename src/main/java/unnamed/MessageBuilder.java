package unnamed;

import com.google.protobuf.nano.MessageNano;

/**
 * Builds a message: the fields are set on {@code instance} after ensureMutable, which copies a
 * message already handed out (the start value or a built one) before it is changed.
 */
public final class MessageBuilder {
  public MessageNano instance;
  private boolean shared = true;

  public MessageBuilder(MessageNano start) {
    instance = start;
  }

  public void ensureMutable() {
    if (shared) {
      try {
        instance = instance.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      shared = false;
    }
  }

  public MessageNano build() {
    shared = true;
    return instance;
  }
}
