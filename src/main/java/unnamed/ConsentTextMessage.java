package unnamed;

// Message whose string field is the key by which DelegatingRouter picks a delegate.
public final class ConsentTextMessage extends GeneratedMessage implements ProtoMessageType {
  private ConsentTextMessage() {}

  public String text = "";
  private int presenceBits;

  public static final ConsentTextMessage defaultInstance;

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
        return new ConsentTextMessage();
      case 5:
        return new MessageBuilder(defaultInstance);
      case 6:
        return defaultInstance;
      case 7:
        return GeneratedMessage.newParser(ConsentTextMessage.class);
      default:
        return null;
    }
  }
  static {
    defaultInstance = new ConsentTextMessage();
    GeneratedMessage.registerDefaultInstance(ConsentTextMessage.class, defaultInstance);
  }
}
