// Stands in for Play services' consent (UDC/FACS) client library (not served): on Play
// services' FACS_CACHE_UPDATED broadcast, the cached consent reader forgets what it read.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class FacsCacheUpdatedReceiver extends BroadcastReceiver {
  private final CachedConsentReader reader;

  public FacsCacheUpdatedReceiver(CachedConsentReader reader, ConsentCache updates) {
    this.reader = reader;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    reader.invalidate();
  }
}
