package unnamed;

import android.content.Context;

/** The metric of one phenotype sync, logged when the sync times out. */
public final class SyncMetrics {
  private static final StateLogger LOG = new StateLogger(SyncMetrics.class);

  public final SyncEvent event = new SyncEvent();

  public SyncMetrics(Context context) {}

  public void log() {
    LOG.log("SyncEvent accountType=" + event.accountType_);
  }
}
