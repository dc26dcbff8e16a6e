/*
 * Holds a one-time-password counter value returned by a get-and-advance call. writeToParcel passes
 * the version under number 1 and the counter under number 2.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

public class GetAndAdvanceOtpCounterResponse extends zzbkv {
    public static final Parcelable.Creator<GetAndAdvanceOtpCounterResponse> CREATOR = new zzn();
    private final int versionCode;
    /**
     * Boxed Long rather than long, so it can be null.
     */
    public final Long counter;

    GetAndAdvanceOtpCounterResponse(int versionCode, Long counter) {
        this.versionCode = versionCode;
        this.counter = counter;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = zzbky.zza(dest);
        zzbky.zza(dest, 1, this.versionCode);
        zzbky.zza(dest, 2, this.counter, false);
        zzbky.zza(dest, start);
    }

}
