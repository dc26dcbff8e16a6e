/*
 * Message type with one repeated field. dispatch answers the runtime by operation code, returning
 * schema info, a fresh instance, a builder, the default or a parser, or null for any other code.
 * The static block registers defaultInstance.
 */
package unnamed;

// Message holding a single repeated field.
public final class ItemListMessage extends GeneratedMessage implements ProtoMessageType {
  private ItemListMessage() {}

  /**
   * Every new message starts with the shared ProtoArrayList.EMPTY list rather than a list of its
   * own.
   */
  public ProtoList items = ProtoArrayList.EMPTY;

  public static final ItemListMessage defaultInstance;

  // Answers the message runtime's requests for this type, selected by operation code.
  @Override protected Object dispatch(int method, Object arg) {
    switch (method) {
      case 3:
        return new RawMessageInfo(
            defaultInstance,
            "",
            new Object[] {
              ""
            });
      case 4:
        return new ItemListMessage();
      case 5:
        return new MessageBuilder(defaultInstance);
      case 6:
        return defaultInstance;
      case 7:
        return GeneratedMessage.newParser(ItemListMessage.class);
      default:
        return null;
    }
  }
  static {
    defaultInstance = new ItemListMessage();
    GeneratedMessage.registerDefaultInstance(ItemListMessage.class, defaultInstance);
  }
}
