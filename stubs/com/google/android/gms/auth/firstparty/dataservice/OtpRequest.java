// Stand-in for Play services' OtpRequest (not served here): a request; its
// creator zzay is the project's.
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

public class OtpRequest extends zzbkv {
  public static final Parcelable.Creator<OtpRequest> CREATOR = new zzay();
  private final int versionCode;
  private final String field2;
  private final AppDescription description;
  private final byte[] bytes;
  private final boolean field5;

  OtpRequest(int versionCode, String field2, AppDescription description,
      byte[] bytes, boolean field5) {
    this.versionCode = versionCode;
    this.field2 = field2;
    this.description = description;
    this.bytes = bytes;
    this.field5 = field5;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int start = zzbky.zza(dest);
    zzbky.zza(dest, 1, versionCode);
    zzbky.zza(dest, 2, field2, false);
    zzbky.zza(dest, 3, description, flags, false);
    zzbky.zza(dest, 4, bytes, false);
    zzbky.zza(dest, 5, field5);
    zzbky.zza(dest, start);
  }
}
