/*
 * Declares a message-typed extension numbered 100000016 whose default value is
 * ItemListMessage.defaultInstance.
 */
package unnamed;

public final class ItemListExtensions {
  public static final EntryPair extension;
  static {
    extension = GeneratedMessage.newExtension(ExtensionContainer.INSTANCE, ItemListMessage.defaultInstance, ItemListMessage.defaultInstance, 100000016, FieldType.MESSAGE);
  }
}
