/*
 * Reads an integer system property under the stored key field, returning the integer default when
 * the property is unset.
 */
package unnamed;

import android.os.SystemProperties;

final class IntSystemProperty extends SystemProperty {

  public IntSystemProperty(String key, Integer defaultValue) {
    super(key, defaultValue);
  }

  @Override
  protected Object read(String key) {
    int intValue = (Integer) defaultValue;
    return Integer.valueOf(SystemProperties.getInt(this.key, intValue));
  }
}
