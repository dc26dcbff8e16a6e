// Stands in for Play services' device identity (not served): the device's Android id, read from
// Settings.Secure once initialized; 0 when it has none.
package unnamed;

import android.content.Context;
import android.provider.Settings;

public final class TimeSource {
  private static Context context;

  private TimeSource() {}

  public static void initialize(Context context) {
    TimeSource.context = context.getApplicationContext();
  }

  public static long getDeviceId() {
    String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    return id == null ? 0L : Long.parseUnsignedLong(id, 16);
  }
}
