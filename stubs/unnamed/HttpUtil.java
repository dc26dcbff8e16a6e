// Stands in for an HTTP client library's helpers that the merged lambdas name (not served).
package unnamed;

import java.util.TimeZone;

public final class HttpUtil {
  public static final TimeZone timeZone = TimeZone.getTimeZone("GMT");
}
