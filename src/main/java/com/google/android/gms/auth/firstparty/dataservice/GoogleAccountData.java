/*
 * Carries data about one account across a Parcel: a verified flag, a list of services, first and
 * last name and the account itself. Like the removal request, it accepts the account either as an
 * Account or through the deprecated name field, and the constructor makes an Account from the name
 * when only the name is set. writeToParcel writes all seven values, the deprecated name included,
 * under ids 1 to 7.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

import java.util.List;

public class GoogleAccountData extends zzbkv {
    public static final Parcelable.Creator<GoogleAccountData> CREATOR = new zzo();
    private final int versionCode;
    @Deprecated
    private String accountName;
    private boolean isVerified;
    /**
     * services, firstName, lastName and account are public and mutable, so code outside the class
     * can change what writeToParcel will send.
     */
    public List<String> services;
    public String firstName;
    public String lastName;
    public Account account;

    GoogleAccountData(final int versionCode, final String accountName, final boolean isVerified,
                      final List<String> services, final String firstName, final String lastName, final Account account) {
        this.versionCode = versionCode;
        this.accountName = accountName;
        this.isVerified = isVerified;
        this.services = services;
        this.firstName = firstName;
        this.lastName = lastName;
        // A non-empty name with no Account gives an Account of type "com.google"; a null or empty
        // name with no Account leaves account null, and a given Account is kept even when the name
        // differs from it.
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
        zzbky.zza(parcel, 3, this.isVerified);
        zzbky.zzb(parcel, 4, this.services, false);
        zzbky.zza(parcel, 5, this.firstName, false);
        zzbky.zza(parcel, 6, this.lastName, false);
        zzbky.zza(parcel, 7, this.account, flags,
                false);
        zzbky.zza(parcel, dataPosition);
    }
}
