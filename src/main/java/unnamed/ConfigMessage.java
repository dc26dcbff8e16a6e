/*
 * The message runtime reaches this type through dispatch, which answers by operation code. Code 3
 * gives schema info, 4 a new instance, 5 a builder, 6 the shared default and 7 a parser; any other
 * code returns null. The static block creates and registers defaultInstance, which
 * ConfigExtensions also uses.
 */
package unnamed;

// Message with two int fields and a nested CounterMessage.
public final class ConfigMessage extends GeneratedMessage implements ProtoMessageType {
  private ConfigMessage() {}

  public int version;
  /**
   * Every new instance, defaultInstance included, starts this field at 250 rather than 0.
   */
  public int maxEntries = 250;
  public CounterMessage limit;
  private int presenceBits;

  public static final ConfigMessage defaultInstance;

  // Answers the message runtime's requests for this type, selected by operation code.
  @Override protected Object dispatch(int method, Object arg) {
    switch (method) {
      case 3:
        return new RawMessageInfo(
            defaultInstance,
            "",
            new Object[] {
              "",
              "",
              FieldPresenceChecker.predicate0,
              "",
              ""
            });
      case 4:
        return new ConfigMessage();
      case 5:
        return new MessageBuilder(defaultInstance);
      case 6:
        return defaultInstance;
      case 7:
        return GeneratedMessage.newParser(ConfigMessage.class);
      default:
        return null;
    }
  }
  static {
    defaultInstance = new ConfigMessage();
    GeneratedMessage.registerDefaultInstance(ConfigMessage.class, defaultInstance);
  }
}
