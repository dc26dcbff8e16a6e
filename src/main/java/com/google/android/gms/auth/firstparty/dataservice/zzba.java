/*
 * Rebuilds a PasswordCheckRequest from a Parcel. It reads four strings under ids 2 to 5 and an
 * AppDescription under id 6 after the version under id 1, and passes them on in id order.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.internal.zzbkw;

public final class zzba implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new PasswordCheckRequest[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = zzbkw.zza(parcel);
      int versionCode = 0;
      // Strings for absent ids stay null. Because there are four adjacent String parameters, only
      // the argument order below decides which value lands where.
      String field2 = null;
      String field3 = null;
      String field4 = null;
      String field5 = null;
      AppDescription description = null;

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
            field3 = zzbkw.zzq(parcel, header);
            break;
         case 4:
            field4 = zzbkw.zzq(parcel, header);
            break;
         case 5:
            field5 = zzbkw.zzq(parcel, header);
            break;
         case 6:
            description = zzbkw.zza(parcel, header, AppDescription.CREATOR);
            break;
         default:
            // Any id other than 1 to 6 goes to zzbkw.zzb.
            zzbkw.zzb(parcel, header);
         }
      }

      zzbkw.zzae(parcel, end);
      // The description comes last, matching its id 6.
      return new PasswordCheckRequest(versionCode, field2, field3, field4, field5, description);
   }
}
