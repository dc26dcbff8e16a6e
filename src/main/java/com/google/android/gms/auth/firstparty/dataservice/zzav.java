/*
 * Rebuilds a GplusInfoResponse from a Parcel. The version comes from id 1, booleans from ids 2, 6
 * and 7, and strings from ids 3 to 5 and 8 to 10, all handed to the constructor in id order.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkw;

public final class zzav implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new GplusInfoResponse[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = zzbkw.zza(parcel);
      // A field absent from the parcel keeps its default, so a body with no fields gives version
      // 0, false flags and null strings.
      int versionCode = 0;
      boolean field2 = false;
      String field3 = null;
      String field4 = null;
      String field5 = null;
      boolean field6 = false;
      boolean field7 = false;
      String field8 = null;
      String field9 = null;
      String field10 = null;

      // A repeated id overwrites the earlier value, because each case only reassigns its local.
      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         switch(0xffff & header) {
         case 1:
            versionCode = zzbkw.zzg(parcel, header);
            break;
         case 2:
            field2 = zzbkw.zzc(parcel, header);
            break;
         case 3:
            field3 = zzbkw.zzq(parcel, header);
            break;
         case 4:
            field4 = zzbkw.zzq(parcel, header);
            break;
         case 5:
            field5 = zzbkw.zzq(parcel, header);
            break;
         case 6:
            field6 = zzbkw.zzc(parcel, header);
            break;
         case 7:
            field7 = zzbkw.zzc(parcel, header);
            break;
         case 8:
            field8 = zzbkw.zzq(parcel, header);
            break;
         case 9:
            field9 = zzbkw.zzq(parcel, header);
            break;
         case 10:
            field10 = zzbkw.zzq(parcel, header);
            break;
         // Unmatched ids are passed with their header to zzbkw.zzb.
         default:
            zzbkw.zzb(parcel, header);
         }
      }

      zzbkw.zzae(parcel, end);
      // Parameters run in boolean and String groups, so keeping id order here is what puts each
      // value in its slot.
      return new GplusInfoResponse(versionCode, field2, field3, field4, field5, field6, field7, field8, field9, field10);
   }
}
