/*
 * Rebuilds an AccountNameCheckRequest from a Parcel. It reads tagged fields until an end position,
 * keeping each in a local, then passes them all to the request's constructor in id order.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.auth.firstparty.shared.CaptchaSolution;
import com.google.android.gms.internal.zzbkw;

public final class zza implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new AccountNameCheckRequest[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // end comes from zzbkw.zza and is the position at which the loop below stops reading
      // headers.
      int end = zzbkw.zza(parcel);
      // Locals keep these defaults for any id never seen, so a parcel without id 7 yields a
      // request with a null Account and version 0 if id 1 is missing.
      int versionCode = 0;
      String field2 = null;
      String field3 = null;
      String field4 = null;
      AppDescription description = null;
      CaptchaSolution solution = null;
      Account account = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // Only the low 16 bits choose the case: a header of 0x00080005 dispatches to case 5,
         // whatever its upper half holds.
         switch(0xffff & header) {
         case 1:
            versionCode = zzbkw.zzg(parcel, header);
            break;
         case 2:
            field2 = zzbkw.zzq(parcel, header);
            break;
         case 3:
            field3 = zzbkw.zzq(parcel, header);
            break;
         case 4:
            field4 = zzbkw.zzq(parcel, header);
            break;
         case 5:
            description = zzbkw.zza(parcel, header, AppDescription.CREATOR);
            break;
         case 6:
            solution = zzbkw.zza(parcel, header, CaptchaSolution.CREATOR);
            break;
         case 7:
            account = zzbkw.zza(parcel, header, Account.CREATOR);
            break;
         // Ids outside 1 to 7 are passed with their header to zzbkw.zzb instead of being stored.
         default:
            zzbkw.zzb(parcel, header);
         }
      }

      zzbkw.zzae(parcel, end);
      // Arguments follow id order 1 to 7. Three adjacent String parameters mean a swap here would
      // compile silently.
      return new AccountNameCheckRequest(versionCode, field2, field3, field4, description, solution, account);
   }
}
