// Stands in for Play services' consent (UDC/FACS) client library (not served): a consent
// client, under its three roles: the settings reader (settings client, package, context), the
// identity client (caller, account, cache spec) and the client the fetcher asks (cached reader,
// cache update handler, identity client).
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ConsentClient {
  private final UdcSettingsClient settings;
  private final CachedConsentReader reader;

  public ConsentClient(UdcSettingsClient settings, String packageName, ConsentCacheConfig context) {
    this.settings = settings;
    this.reader = null;
  }

  public ConsentClient(CallerInfo caller, FacsAccountSupplier account, CacheSpec cache) {
    this.settings = null;
    this.reader = null;
  }

  public ConsentClient(CachedConsentReader reader, ConsentCache updates, ConsentClient identity) {
    this.settings = null;
    this.reader = reader;
  }

  /** The consent setting's value. */
  public ListenableFuture<Boolean> fetchSetting(int id) {
    return reader != null ? reader.read(id) : Futures.immediateFuture(settings.getSetting(id));
  }
}
