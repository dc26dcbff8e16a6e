/*
 * Rebuilds a GoogleAccountSetupRequest from a Parcel. Each header's low 16 bits pick one of 18
 * field ids, and the matching value is read into a local. After the loop, all locals go to the
 * constructor in id order.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AccountCredentials;
import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.auth.firstparty.shared.CaptchaSolution;
import com.google.android.gms.internal.zzbkw;

public final class zzat implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new GoogleAccountSetupRequest[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = zzbkw.zza(parcel);
      // Unlike the other locals, the bundle starts as an empty Bundle, so a parcel without id 2
      // yields an empty Bundle rather than null.
      Bundle bundle = new Bundle();
      // Other absent ids keep these defaults: 0 for the version, false for the flags, and null for
      // strings and objects.
      int versionCode = 0;
      boolean field3 = false;
      boolean field4 = false;
      boolean field5 = false;
      String field6 = null;
      String field7 = null;
      String field8 = null;
      String field9 = null;
      boolean field10 = false;
      boolean field11 = false;
      boolean field12 = false;
      String field13 = null;
      AppDescription description = null;
      AccountCredentials credentials = null;
      CaptchaSolution solution = null;
      String field17 = null;
      String field18 = null;

      // A repeated id overwrites its earlier value, since each case simply reassigns its local.
      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // Ids 3 to 5 and 10 to 12 are booleans read with zzc. Ids 6 to 9, 13, 17 and 18 are
         // strings read with zzq. Ids 14 to 16 go through the creators of their types.
         switch(0xffff & header) {
         case 1:
            versionCode = zzbkw.zzg(parcel, header);
            break;
         case 2:
            // An id 2 entry replaces the default Bundle with whatever zzbkw.zzs returns.
            bundle = zzbkw.zzs(parcel, header);
            break;
         case 3:
            field3 = zzbkw.zzc(parcel, header);
            break;
         case 4:
            field4 = zzbkw.zzc(parcel, header);
            break;
         case 5:
            field5 = zzbkw.zzc(parcel, header);
            break;
         case 6:
            field6 = zzbkw.zzq(parcel, header);
            break;
         case 7:
            field7 = zzbkw.zzq(parcel, header);
            break;
         case 8:
            field8 = zzbkw.zzq(parcel, header);
            break;
         case 9:
            field9 = zzbkw.zzq(parcel, header);
            break;
         case 10:
            field10 = zzbkw.zzc(parcel, header);
            break;
         case 11:
            field11 = zzbkw.zzc(parcel, header);
            break;
         case 12:
            field12 = zzbkw.zzc(parcel, header);
            break;
         case 13:
            field13 = zzbkw.zzq(parcel, header);
            break;
         case 14:
            description = zzbkw.zza(parcel, header, AppDescription.CREATOR);
            break;
         case 15:
            credentials = zzbkw.zza(parcel, header, AccountCredentials.CREATOR);
            break;
         case 16:
            solution = zzbkw.zza(parcel, header, CaptchaSolution.CREATOR);
            break;
         case 17:
            field17 = zzbkw.zzq(parcel, header);
            break;
         case 18:
            field18 = zzbkw.zzq(parcel, header);
            break;
         // Any id not matched above, such as one above 18, goes to zzbkw.zzb with its header.
         default:
            zzbkw.zzb(parcel, header);
         }
      }

      zzbkw.zzae(parcel, end);
      // The argument order must match the constructor's parameter order. Long runs of adjacent
      // boolean and String parameters mean a swap would still compile.
      return new GoogleAccountSetupRequest(versionCode, bundle, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, description, credentials, solution, field17, field18);
   }
}
