// Stand-in for Play services' audit client and its service (not served here). The request crosses
// to the service as a parcel, as it would over binder; the service keeps what it reads and
// answers success. It sends nothing anywhere.
package com.google.android.gms.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.audit.LogAuditRecordsRequest;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class zzasl extends BaseGmsClient<zzasm> implements Api.Client {
  /** The requests the audit service received, in order. */
  public static final List<ReceivedRequest> RECEIVED =
      Collections.synchronizedList(new ArrayList<>());

  private final zzasm service = new zzasm() {
    @Override
    public void zza(LogAuditRecordsRequest request, IStatusCallback callback)
        throws RemoteException {
      Parcel parcel = Parcel.obtain();
      try {
        request.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        RECEIVED.add(new ReceivedRequest(parcel));
      } finally {
        parcel.recycle();
      }
      callback.onResult(Status.RESULT_SUCCESS);
    }

    @Override
    public IBinder asBinder() {
      return null;
    }
  };

  public zzasl(Context context, Looper looper, ClientSettings clientSettings,
      GoogleApiClient.ConnectionCallbacks connectionCallbacks,
      GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {}

  @Override
  public zzasm zzag() {
    return service;
  }

  /** A request as the service reads it from the parcel. */
  public static final class ReceivedRequest {
    public int writeMode;
    public int componentId;
    public byte[][] auditRecords;
    public byte[] auditToken;

    ReceivedRequest(Parcel parcel) {
      int end = zzbkw.zza(parcel);
      while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        switch (header & 0xFFFF) {
          case 1 -> writeMode = zzbkw.zzg(parcel, header);
          case 2 -> componentId = zzbkw.zzg(parcel, header);
          case 4 -> auditRecords = zzbkw.zzu(parcel, header);
          case 6 -> auditToken = zzbkw.zzt(parcel, header);
          default -> zzbkw.zzb(parcel, header);
        }
      }
      zzbkw.zzae(parcel, end);
    }
  }
}
