/*
 * Message type with one int field. dispatch answers runtime requests by operation code and returns
 * null for unknown codes, and the static block registers defaultInstance.
 */
package unnamed;

// Message holding a single int field.
public final class CounterMessage extends GeneratedMessage implements ProtoMessageType {
  private CounterMessage() {}

  /**
   * Both the fresh instances returned by dispatch and defaultInstance are built through this
   * constructor; its argument is not stored.
   */
  public CounterMessage(int ignored) {}

  public int count;
  private int presenceBits;

  /**
   * Returned for operation 6 and used as the base of every builder from operation 5.
   */
  public static final CounterMessage defaultInstance;

  // Answers the message runtime's requests for this type, selected by operation code.
  @Override protected Object dispatch(int method, Object arg) {
    switch (method) {
      case 3:
        return new RawMessageInfo(
            defaultInstance,
            "",
            new Object[] {
              "",
              ""
            });
      case 4:
        return new CounterMessage(0);
      case 5:
        return new MessageBuilder(defaultInstance);
      case 6:
        return defaultInstance;
      case 7:
        return GeneratedMessage.newParser(CounterMessage.class);
      default:
        return null;
    }
  }
  static {
    defaultInstance = new CounterMessage(0);
    GeneratedMessage.registerDefaultInstance(CounterMessage.class, defaultInstance);
  }
}
