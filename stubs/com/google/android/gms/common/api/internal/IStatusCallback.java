// Stand-in for Play services' IStatusCallback (not served here): the binder callback a Play
// services service answers a call through.
package com.google.android.gms.common.api.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface IStatusCallback extends IInterface {
  void onResult(Status status) throws RemoteException;

  /** The callback's local side. */
  abstract class zza extends Binder implements IStatusCallback {
    @Override
    public IBinder asBinder() {
      return this;
    }
  }
}
