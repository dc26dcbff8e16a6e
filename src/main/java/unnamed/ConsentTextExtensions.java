package unnamed;

public final class ConsentTextExtensions {
  public static final EntryPair extension;
  static {
    extension = GeneratedMessage.newExtension(ExtensionContainer.INSTANCE, ConsentTextMessage.defaultInstance, ConsentTextMessage.defaultInstance, 100000005, FieldType.MESSAGE);
  }
}
