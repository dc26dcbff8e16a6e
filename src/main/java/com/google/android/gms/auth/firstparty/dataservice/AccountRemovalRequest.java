/*
 * Carries a request to remove an account across a Parcel. The account can come either as an
 * Account or, through the deprecated accountName field, as a bare name, and the constructor builds
 * an Account from a lone name so that account is filled in either case.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

public class AccountRemovalRequest extends zzbkv {
    public static final Parcelable.Creator<AccountRemovalRequest> CREATOR = new zzc();
    private final int versionCode;
    @Deprecated
    private String accountName;
    private Account account;

    public AccountRemovalRequest() {
        // Sets version 2 and leaves both accountName and account null.
        this.versionCode = 2;
    }

    AccountRemovalRequest(final int versionCode, final String accountName, final Account account) {
        this.versionCode = versionCode;
        this.accountName = accountName;
        // An Account is built only when none was given and the name is non-empty: a null account
        // with name "user1" gives an Account of type "com.google", while a null account with a
        // null or "" name leaves account null.
        if (account == null && !TextUtils.isEmpty(accountName)) {
            this.account = new Account(accountName, "com.google");
        } else {
            this.account = account;
        }
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        final int dataPosition = zzbky.zza(parcel);
        zzbky.zza(parcel, 1, this.versionCode);
        zzbky.zza(parcel, 2, this.accountName, false);
        zzbky.zza(parcel, 3, this.account, flags,
                false);
        zzbky.zza(parcel, dataPosition);
    }
}
