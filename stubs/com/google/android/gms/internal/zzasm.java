// Stand-in for Play services' audit service interface (not served here).
package com.google.android.gms.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.audit.LogAuditRecordsRequest;
import com.google.android.gms.common.api.internal.IStatusCallback;

public interface zzasm extends IInterface {
  void zza(LogAuditRecordsRequest request, IStatusCallback callback) throws RemoteException;
}
