/*
 * Reads a boolean system property under the given name, falling back to the boolean default
 * supplied at construction.
 */
package unnamed;

import android.os.SystemProperties;

final class BooleanSystemProperty extends SystemProperty {

  public BooleanSystemProperty(String key, Boolean defaultValue) {
    super(key, defaultValue);
  }

  @Override
  protected Object read(String str) {
    Boolean bool = (Boolean) defaultValue;
    return SystemProperties.getBoolean(str, bool.booleanValue());
  }
}
