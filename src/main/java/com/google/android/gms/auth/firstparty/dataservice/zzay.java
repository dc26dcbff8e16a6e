/*
 * Rebuilds an OtpRequest from a Parcel. It reads a string, an AppDescription, a byte array and a
 * flag under ids 2 to 5, after the version under id 1.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.internal.zzbkw;

public final class zzay implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new OtpRequest[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = zzbkw.zza(parcel);
      int versionCode = 0;
      String field2 = null;
      AppDescription description = null;
      // bytes stays null unless id 4 is present, in which case it holds what zzbkw.zzt returns.
      byte[] bytes = null;
      // The flag stays false when id 5 is absent.
      boolean field5 = false;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch(0xffff & header) {
         case 1:
            versionCode = zzbkw.zzg(parcel, header);
            break;
         case 2:
            field2 = zzbkw.zzq(parcel, header);
            break;
         case 3:
            description = zzbkw.zza(parcel, header, AppDescription.CREATOR);
            break;
         case 4:
            bytes = zzbkw.zzt(parcel, header);
            break;
         case 5:
            field5 = zzbkw.zzc(parcel, header);
            break;
         // Unmatched ids go to zzbkw.zzb with their header.
         default:
            zzbkw.zzb(parcel, header);
         }
      }

      zzbkw.zzae(parcel, end);
      return new OtpRequest(versionCode, field2, description, bytes, field5);
   }
}
