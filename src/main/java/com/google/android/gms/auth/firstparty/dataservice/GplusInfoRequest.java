/*
 * Carries a deprecated account-name string, a captcha solution and an Account for a profile-info
 * call. The package-private constructor derives the Account from the name when none is passed.
 * writeToParcel passes all three, plus the version, under numbers 1 to 4.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.auth.firstparty.shared.CaptchaSolution;
import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

public class GplusInfoRequest extends zzbkv {
    public static final Parcelable.Creator<GplusInfoRequest> CREATOR = new zzau();
    private final int versionCode;
    @Deprecated
    private String accountName;
    private CaptchaSolution captchaSolution;
    private Account account;

    GplusInfoRequest(int versionCode, String accountName, CaptchaSolution captchaSolution, Account account) {
        this.versionCode = versionCode;
        this.accountName = accountName;
        this.captchaSolution = captchaSolution;
        // Fall back to an account built from the deprecated name when none is given
        if(account == null && !TextUtils.isEmpty(accountName)) {
            // Example: account null and name "user1" gives Account("user1", "com.google"). An
            // empty name leaves account null, and a passed account is kept even if the name
            // differs.
            this.account = new Account(accountName, "com.google");
        } else {
            this.account = account;
        }

    }

    public GplusInfoRequest() {
        // New requests from this constructor are version 2, with every other field null.
        this.versionCode = 2;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = zzbky.zza(dest);
        zzbky.zza(dest, 1, this.versionCode);
        zzbky.zza(dest, 2, this.accountName, false);
        zzbky.zza(dest, 3, this.captchaSolution, flags, false);
        zzbky.zza(dest, 4, this.account, flags, false);
        zzbky.zza(dest, start);
    }

}
