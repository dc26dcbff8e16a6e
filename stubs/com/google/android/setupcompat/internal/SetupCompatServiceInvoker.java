// Stand-in for setupcompat's SetupCompatServiceInvoker (library not served here). On a device it
// hands each metric to the wizard manager's metrics service; here it keeps what it is given so a
// run can read it.
package com.google.android.setupcompat.internal;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class SetupCompatServiceInvoker {
  private static SetupCompatServiceInvoker instance;

  /** The metrics handed over, in order: the metric type and its bundle. */
  public final List<Pair<Integer, Bundle>> loggedMetrics = new ArrayList<>();

  public static synchronized SetupCompatServiceInvoker get(Context context) {
    if (instance == null) {
      instance = new SetupCompatServiceInvoker();
    }
    return instance;
  }

  public void logMetricEvent(int metricType, Bundle args) {
    loggedMetrics.add(Pair.create(metricType, args));
  }
}
