/*
 * Reads a long system property under the stored key field, returning the long default when the
 * property is unset.
 */
package unnamed;

import android.os.SystemProperties;

final class LongSystemProperty extends SystemProperty {

  public LongSystemProperty(String key, Long defaultValue) {
    super(key, defaultValue);
  }

  @Override
  protected Object read(String str) {
    long longValue = (Long) defaultValue;
    return Long.valueOf(SystemProperties.getLong(key, longValue));
  }
}
