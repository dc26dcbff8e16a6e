/*
 * Rebuilds a GplusInfoRequest from a Parcel, reading the version, one string, a CaptchaSolution
 * and an Account under ids 1 to 4.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.CaptchaSolution;
import com.google.android.gms.internal.zzbkw;

public final class zzau implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new GplusInfoRequest[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = zzbkw.zza(parcel);
      int versionCode = 0;
      String field2 = null;
      CaptchaSolution solution = null;
      // Any of ids 2 to 4 missing from the parcel reaches the constructor as null, and a missing
      // id 1 gives version 0.
      Account account = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The mask keeps only the low 16 bits of the header as the id, so case 4 matches any
         // header whose low half is 4.
         switch(0xffff & header) {
         case 1:
            versionCode = zzbkw.zzg(parcel, header);
            break;
         case 2:
            field2 = zzbkw.zzq(parcel, header);
            break;
         case 3:
            solution = zzbkw.zza(parcel, header, CaptchaSolution.CREATOR);
            break;
         case 4:
            account = zzbkw.zza(parcel, header, Account.CREATOR);
            break;
         // Other ids go to zzbkw.zzb instead of into a local.
         default:
            zzbkw.zzb(parcel, header);
         }
      }

      zzbkw.zzae(parcel, end);
      return new GplusInfoRequest(versionCode, field2, solution, account);
   }
}
