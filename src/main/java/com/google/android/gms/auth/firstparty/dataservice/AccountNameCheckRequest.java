/*
 * Carries the inputs for an account-name check (a deprecated name string, first and last name, an
 * app description, a captcha solution and an Account) through a Parcel. The package-private
 * constructor sets every field and builds the Account itself when only the old name string is
 * given. writeToParcel passes each field to zzbky.zza under its own fixed number, between an
 * opening call and a closing call.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.auth.firstparty.shared.CaptchaSolution;
import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

public class AccountNameCheckRequest extends zzbkv {
    public static final Parcelable.Creator<AccountNameCheckRequest> CREATOR = new zza();
    private final int versionCode;
    @Deprecated
    private String accountName;
    private String firstName;
    private String lastName;
    private AppDescription appDescription;
    private CaptchaSolution captchaSolution;
    private Account account;

    public AccountNameCheckRequest() {
        // Objects made with this constructor start at version 2 with every other field null.
        this.versionCode = 2;
    }

    AccountNameCheckRequest(int versionCode, String accountName, String firstName, String lastName, AppDescription appDescription, CaptchaSolution captchaSolution, Account account) {
        this.versionCode = versionCode;
        this.accountName = accountName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.appDescription = appDescription;
        this.captchaSolution = captchaSolution;
        // Fall back to an account built from the deprecated name when none is given
        if(account == null && !TextUtils.isEmpty(accountName)) {
            // Example: account null and name "user1" gives Account("user1", "com.google"). A null
            // or empty name with a null account leaves account null. A non-null account is kept
            // even if its name differs.
            this.account = new Account(accountName, "com.google");
        } else {
            this.account = account;
        }

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int from this first call goes back into the closing call at the end, so the two
        // calls must stay paired around the field writes.
        int start = zzbky.zza(dest);
        zzbky.zza(dest, 1, this.versionCode);
        // Both the deprecated name (2) and the account (7) are written, so a reader sees each
        // value in its own slot.
        zzbky.zza(dest, 2, this.accountName, false);
        zzbky.zza(dest, 3, this.firstName, false);
        zzbky.zza(dest, 4, this.lastName, false);
        zzbky.zza(dest, 5, this.appDescription, flags, false);
        zzbky.zza(dest, 6, this.captchaSolution, flags, false);
        zzbky.zza(dest, 7, this.account, flags, false);
        zzbky.zza(dest, start);
    }

}
