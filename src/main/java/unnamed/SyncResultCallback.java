package unnamed;

import android.accounts.Account;
import android.content.Context;

import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.TimeoutException;

/**
 * Watches one sync within its timeout: a success is kept for later starts to reuse; a timeout
 * logs the sync's metric.
 */
public final class SyncResultCallback implements FutureCallback<Object> {
  private static final StateLogger LOG = new StateLogger(SyncResultCallback.class);

  private final StateLogger state;
  private final Account account;
  private final SyncMetrics metrics;

  public SyncResultCallback(StateLogger state, Account account, Context context, SyncMetrics metrics) {
    this.state = state;
    this.account = account;
    this.metrics = metrics;
  }

  @Override
  public void onSuccess(Object result) {
    state.reuseResult.set(true);
    LOG.log("sync phenotype flags succeeded, with account=" + (account != null));
  }

  @Override
  public void onFailure(Throwable t) {
    if (t instanceof TimeoutException) {
      metrics.log();
    }
    LOG.log("sync phenotype flags failed: " + t);
  }
}
