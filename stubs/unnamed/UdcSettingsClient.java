// Stands in for Play services' consent (UDC/FACS) client library (not served): the account's
// consent settings. Play services is not here: the settings are those a test (or a host) sets in
// {@code settings}; a setting not set reads false.
package unnamed;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public final class UdcSettingsClient {
  public static final Map<Integer, Boolean> settings = new HashMap<>();

  public final Context context;
  public final AccountIdentifier account;

  public UdcSettingsClient(Context context, AccountIdentifier account) {
    this.context = context;
    this.account = account;
  }

  public boolean getSetting(int id) {
    return settings.getOrDefault(id, false);
  }
}
