/*
 * Declares a message-typed extension of ExtensionContainer numbered 100000015, whose value and
 * default both come from ConfigMessage.defaultInstance.
 */
package unnamed;

public final class ConfigExtensions {
  public static final EntryPair extension;
  static {
    extension = GeneratedMessage.newExtension(ExtensionContainer.INSTANCE, ConfigMessage.defaultInstance, ConfigMessage.defaultInstance, 100000015, FieldType.MESSAGE);
  }
}
