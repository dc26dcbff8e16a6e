/*
 * Rebuilds an OtpResponse from a Parcel: the version under id 1 and one string under id 2, with
 * any other id passed to zzbkw.zzb.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkw;

public final class zzaz implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new OtpResponse[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = zzbkw.zza(parcel);
      int versionCode = 0;
      // Without id 2 in the parcel, the response is built with a null string.
      String field2 = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch(0xffff & header) {
         case 1:
            versionCode = zzbkw.zzg(parcel, header);
            break;
         case 2:
            field2 = zzbkw.zzq(parcel, header);
            break;
         default:
            zzbkw.zzb(parcel, header);
         }
      }

      zzbkw.zzae(parcel, end);
      return new OtpResponse(versionCode, field2);
   }
}
