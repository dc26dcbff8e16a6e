// Stands in for Play services' consent (UDC/FACS) client library (not served): the consent
// cache, under its two roles: the per-account clients of a caller (lock, clients, config, caller),
// and the handler of a client's cache updates (FACS supplier, client config, context, identity).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ConsentCache {
  public final Object lock = new Object();
  public final Map<Object, Object> clients = new HashMap<>();
  public final Object config;
  public final Object callerInfo;
  public final ClientIdentity identity;

  public ConsentCache(ConsentCacheConfig config, CallerInfo callerInfo) {
    this.config = config;
    this.callerInfo = callerInfo;
    this.identity = null;
  }

  public ConsentCache(FacsSupplier facs, ClientConfig clientConfig, ConsentCacheConfig context, ClientIdentity identity) {
    this.config = context;
    this.callerInfo = null;
    this.identity = identity;
  }
}
