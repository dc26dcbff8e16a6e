/*
 * Rebuilds an AccountNameCheckResponse from a Parcel, collecting two strings, a string list and a
 * CaptchaChallenge under ids 2 to 5 alongside the version under id 1.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.firstparty.shared.CaptchaChallenge;
import com.google.android.gms.internal.zzbkw;

import java.util.ArrayList;

public final class zzb implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new AccountNameCheckResponse[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = zzbkw.zza(parcel);
      int versionCode = 0;
      String field2 = null;
      // The list stays null, not empty, when id 3 is absent. When id 3 is present, it is the
      // ArrayList returned by zzbkw.zzac.
      ArrayList<String> stringList = null;
      String field4 = null;
      CaptchaChallenge challenge = null;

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
            stringList = zzbkw.zzac(parcel, header);
            break;
         case 4:
            field4 = zzbkw.zzq(parcel, header);
            break;
         case 5:
            challenge = zzbkw.zza(parcel, header, CaptchaChallenge.CREATOR);
            break;
         // Any other id goes to zzbkw.zzb rather than into a local.
         default:
            zzbkw.zzb(parcel, header);
         }
      }

      zzbkw.zzae(parcel, end);
      // Arguments follow id order, with the list third between the two strings.
      return new AccountNameCheckResponse(versionCode, field2, stringList, field4, challenge);
   }
}
