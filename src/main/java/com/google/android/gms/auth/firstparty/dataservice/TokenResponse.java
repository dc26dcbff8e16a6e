/*
 * Carries a token response across a Parcel. The package-private constructor takes every value in
 * wire order and normalises the account and token, and writeToParcel emits them under fixed field
 * ids. The account lives in two fields, zzu and zzb, which setAccount and setAccountName set
 * together. The token string zzd and the TokenData zzw are likewise set together through the
 * private zza. The public no-argument constructor starts at version 8 with an empty scope list.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.accounts.Account;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.auth.AuthzenBeginTxData;
import com.google.android.gms.auth.ResolutionData;
import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.firstparty.shared.CaptchaChallenge;
import com.google.android.gms.auth.firstparty.shared.ScopeDetail;
import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.internal.zzbkv;
import com.google.android.gms.internal.zzbky;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the response to a token request.
 */
public class TokenResponse extends zzbkv implements ReflectedParcelable {
    /**
     * Creator that the Android Parcelable contract looks up through this exact public static field
     * name.
     */
    public static final Parcelable.Creator<TokenResponse> CREATOR = new zzbi();

    /**
     * Version code written under id 1: 8 for instances from the public constructor, otherwise
     * whatever the caller passed.
     */
    private final int zza;
    /**
     * Account name written under id 2. setAccount sets it to the Account's name, and
     * setAccountName clears it together with zzu.
     */
    @Deprecated
    private String zzb;
    private Account zzu;
    private String zzc;
    /**
     * Token string written under id 4. After construction it is the value getToken returned on
     * zzw, or null when zzw is null.
     */
    @Deprecated
    private String zzd;
    private String zze;
    private String zzf;
    private String zzg;
    private String zzh;
    private String zzi;
    private boolean zzj;
    private boolean zzk;
    private boolean zzl;
    private boolean zzm;
    private CaptchaChallenge zzn;
    /**
     * Never null after either constructor, because the full constructor turns a null scope list
     * into an empty ArrayList.
     */
    private List<ScopeDetail> zzo;
    private String zzp;
    private String zzq;
    private boolean zzr;
    private int zzs;
    private PostSignInData zzt;
    private String zzv;
    private TokenData zzw;
    /**
     * Starts as an empty Bundle for the public constructor, but the full constructor replaces it
     * with the extras argument, which may be null.
     */
    private Bundle zzx = new Bundle();
    private String zzy;
    private ResolutionData zzz;
    private AuthzenBeginTxData zzaa;

    TokenResponse(
            int versionCode,
            String accountName,
            String service,
            String token,
            String scope,
            String issuer,
            String firstName,
            String lastName,
            String email,
            boolean isSmsVerified,
            boolean isTwoStepEnabled,
            boolean isAccountSetup,
            boolean isSecondFactorRequired,
            CaptchaChallenge captchaChallenge,
            List<ScopeDetail> scopeDetails,
            String pin,
            String recoveryEmail,
            boolean isNewAccount,
            int status,
            PostSignInData postSignInData,
            Account account,
            String sessionId,
            TokenData tokenData,
            Bundle extras,
            String transactionId,
            ResolutionData resolutionData,
            AuthzenBeginTxData authzenBeginTxData) {
        this.zza = versionCode;
        this.zzc = service;
        this.zzd = token;
        this.zze = scope;
        this.zzf = issuer;
        this.zzg = firstName;
        this.zzh = lastName;
        this.zzi = email;
        this.zzj = isSmsVerified;
        this.zzk = isTwoStepEnabled;
        this.zzl = isAccountSetup;
        this.zzm = isSecondFactorRequired;
        this.zzn = captchaChallenge;
        this.zzo = scopeDetails == null ? new ArrayList<ScopeDetail>() : scopeDetails;
        this.zzp = pin;
        this.zzq = recoveryEmail;
        this.zzr = isNewAccount;
        this.zzs = status;
        this.zzt = postSignInData;
        this.zzv = sessionId;
        this.zzx = extras;
        this.zzy = transactionId;
        this.zzz = resolutionData;
        this.zzaa = authzenBeginTxData;
        // An explicit Account wins over the name. The name decides only when account is null, and
        // a null or empty name leaves both account fields null.
        if (account != null) {
            setAccount(account);
        } else {
            setAccountName(accountName);
        }
        // If token is not null, gets the token data from token first,
        // otherwise use tokenData.
        if (token != null) {
            // Either branch replaces the zzd assigned above, so zzd ends up as the token read back
            // from the TokenData that zzw holds, or null.
            zza(new TokenData.zza().zza(token).zza());
        } else {
            zza(tokenData);
        }
    }

    public TokenResponse() {
        // zzx keeps its empty Bundle here, while zzb, zzd, zzu and zzw stay null until set.
        zza = 8;
        zzo = new ArrayList<ScopeDetail>();
    }

    @Deprecated
    public TokenResponse setAccountName(String accountName) {
        if (TextUtils.isEmpty(accountName)) {
            this.zzb = null;
            this.zzu = null;
            return this;
        } else {
            return setAccount(new Account(accountName, "com.google"));
        }
    }

    public TokenResponse setAccount(Account account) {
        // zzu takes the result of zzau.zza called with the account and a message. zzb is then read
        // from the argument's name, so a null account cannot complete this method.
        this.zzu = com.google.android.gms.common.internal.zzau.zza(account, "Account can't be null.");
        zzb = account.name;
        return this;
    }

    /**
     * Sets zzd and zzw together. A null TokenData clears both; otherwise zzd is copied from
     * getToken, so the string matches the object at that moment.
     */
    private final TokenResponse zza(TokenData tokenData) {
        if (tokenData == null) {
            this.zzd = null;
            this.zzw = null;
        } else {
            this.zzd = tokenData.getToken();
            this.zzw = tokenData;
        }
        return this;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The int returned by this opening call is passed to the closing call at the end, so every
        // field write has to sit between the two.
        int size = zzbky.zza(parcel);

        zzbky.zza(parcel, 1, zza);
        zzbky.zza(parcel, 2, zzb, false);
        zzbky.zza(parcel, 3, zzc, false);
        zzbky.zza(parcel, 4, zzd, false);
        zzbky.zza(parcel, 5, zze, false);
        zzbky.zza(parcel, 6, zzf, false);
        zzbky.zza(parcel, 7, zzg, false);
        zzbky.zza(parcel, 8, zzh, false);
        zzbky.zza(parcel, 9, zzi, false);

        // Ids 10 to 13 carry the four booleans, in the same order as the constructor parameters.
        zzbky.zza(parcel, 10, zzj);
        zzbky.zza(parcel, 11, zzk);
        zzbky.zza(parcel, 12, zzl);
        zzbky.zza(parcel, 13, zzm);

        zzbky.zza(parcel, 14, zzn, flags, false);
        zzbky.zzc(parcel, 15, zzo, false);
        zzbky.zza(parcel, 16, zzp, false);
        zzbky.zza(parcel, 17, zzq, false);

        // Ids jump from 17 to 19 and from 22 to 26, so ids 18 and 23 to 25 are never written by
        // this class.
        zzbky.zza(parcel, 19, zzr);
        zzbky.zza(parcel, 20, zzs);
        zzbky.zza(parcel, 21, zzt, flags, false);
        // The Account object goes under id 22, while its name already went under id 2.
        zzbky.zza(parcel, 22, zzu, flags, false);
        zzbky.zza(parcel, 26, zzv, false);
        zzbky.zza(parcel, 27, zzw, flags, false);
        zzbky.zza(parcel, 28, zzx, false);
        zzbky.zza(parcel, 29, zzy, false);
        zzbky.zza(parcel, 30, zzz, flags, false);
        zzbky.zza(parcel, 31, zzaa, flags, false);
        zzbky.zza(parcel, size);
    }
}
