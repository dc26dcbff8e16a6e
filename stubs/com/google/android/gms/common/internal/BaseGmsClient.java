// Stand-in for Play services' BaseGmsClient (not served here): a client of one Play services
// service.
package com.google.android.gms.common.internal;

import android.os.IInterface;

public abstract class BaseGmsClient<T extends IInterface> {
  /** The service the client talks to. */
  public abstract T zzag();
}
