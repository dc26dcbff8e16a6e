/*
 * Gathers static helpers for a setup companion flow: two lazily built, cached RPC method
 * descriptors for the OEM tips companion service; a loader that turns a resource URI into an
 * XmlPullParser after checking which package may supply it; and token retrieval that chooses
 * between a tokenClient path and the bff.b fallback according to euj flags. getToken relies on
 * createUnpackingRedirectIntent to turn a bft failure into a UserRecoverableAuthException. The
 * descriptor getters share the class monitor, and the other methods keep no state between calls.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Network;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Xml;

import com.google.android.gms.auth.UserRecoverableAuthException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class OemTipsServiceClient {
    public static volatile fbe serviceBinding;
    /**
     * Each descriptor is built on first request by its getter and then reused; volatile makes a
     * fully built descriptor visible to threads that read it without taking the lock.
     */
    private static volatile ezz getCompanionTipsMethod;
    private static volatile ezz interactiveGuidanceMethod;

    private OemTipsServiceClient() {
    }

    public OemTipsServiceClient(int nullVar) {
    }

    /**
     * Uses double-checked locking: the unlocked read returns quickly once the field is set, and
     * the re-read under the class lock keeps two racing first callers from both building and
     * publishing a descriptor. The builder gets the UNARY kind, the name from ezz.b over the
     * service and method names, and frc wrappers around the request and response default
     * instances, so it depends on those DEFAULT_INSTANCE fields being set by their static
     * initializers.
     */
    public static ezz getGetCompanionTipsMethod() {
        ezz methodDescriptor = getCompanionTipsMethod;
        if (methodDescriptor == null) {
            synchronized (OemTipsServiceClient.class) {
                methodDescriptor = getCompanionTipsMethod;
                if (methodDescriptor == null) {
                    ezw newBuilder = ezz.c();
                    newBuilder.c = ezy.UNARY;
                    newBuilder.d = ezz.b("com.google.android.apps.restore.onboarding.setupcompanion.oemtipscompanionservice.OemTipsCompanionService", "GetCompanionTips");
                    newBuilder.b();
                    GetCompanionTipsRequest defaultInstance = GetCompanionTipsRequest.DEFAULT_INSTANCE;
                    eme schemaRegistry = frd.a;
                    newBuilder.a = new frc(defaultInstance);
                    GetCompanionTipsResponse defaultInstance2 = GetCompanionTipsResponse.DEFAULT_INSTANCE;
                    newBuilder.b = new frc(defaultInstance2);
                    methodDescriptor = newBuilder.a();
                    getCompanionTipsMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Same locking and build steps as getGetCompanionTipsMethod, with the
     * IsInteractiveGuidanceAvailable method name and message types; because it locks the same
     * class monitor, the two getters serialize their first builds against each other.
     */
    public static ezz getIsInteractiveGuidanceAvailableMethod() {
        ezz methodDescriptor = interactiveGuidanceMethod;
        if (methodDescriptor == null) {
            synchronized (OemTipsServiceClient.class) {
                methodDescriptor = interactiveGuidanceMethod;
                if (methodDescriptor == null) {
                    ezw newBuilder = ezz.c();
                    newBuilder.c = ezy.UNARY;
                    newBuilder.d = ezz.b("com.google.android.apps.restore.onboarding.setupcompanion.oemtipscompanionservice.OemTipsCompanionService", "IsInteractiveGuidanceAvailable");
                    newBuilder.b();
                    IsInteractiveGuidanceAvailableRequest defaultInstance = IsInteractiveGuidanceAvailableRequest.DEFAULT_INSTANCE;
                    eme schemaRegistry = frd.a;
                    newBuilder.a = new frc(defaultInstance);
                    IsInteractiveGuidanceAvailableResponse defaultInstance2 = IsInteractiveGuidanceAvailableResponse.DEFAULT_INSTANCE;
                    newBuilder.b = new frc(defaultInstance2);
                    methodDescriptor = newBuilder.a();
                    interactiveGuidanceMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static final XmlPullParser getWizardXmlParser(Context context, Uri uri) throws FileNotFoundException, XmlPullParserException {
        fsf pair;
        // Dereferencing uri makes a null URI fail here with NullPointerException before any
        // lookup.
        uri.getClass();
        String authority = uri.getAuthority();
        if (authority == null || fwj.s(authority)) {
            throw new FileNotFoundException("No authority: ".concat(uri.toString()));
        }
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments == null || pathSegments.isEmpty()) {
            throw new FileNotFoundException("No path: ".concat(uri.toString()));
        }
        // Only a package other than the calling app goes through the acceptance checks below; when
        // fwj.d matches the authority to the app's own package name, they are skipped.
        if (!fwj.d(authority, context.getPackageName())) {
            PackageManager packageManager = context.getPackageManager();
            boolean trusted = false;
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(authority, 0);
                // The mask 129 is ApplicationInfo.FLAG_SYSTEM (1) plus FLAG_UPDATED_SYSTEM_APP
                // (128), so either flag satisfies the first test.
                applicationInfo.getClass();
                // System apps and trusted packages are accepted; others must share the platform package's signature.
                if ((applicationInfo.flags & 129) != 0 || TrustedPackages.getInstance(context).isTrusted(authority)) {
                    trusted = true;
                } else {
                    // Without a platform package name from PlatformPackageInfo there is nothing to
                    // compare signatures against, and the package stays rejected.
                    PlatformPackageInfo fromContext = PlatformPackageInfo.fromContext(context);
                    String platformPackage = fromContext != null ? fromContext.packageName : null;
                    if (platformPackage != null) {
                        packageManager.getClass();
                        int checkSignatures = packageManager.checkSignatures(platformPackage, authority);
                        // checkSignatures returns 0 (SIGNATURE_MATCH) when both packages share
                        // signatures; -3 means a package is unknown, and any nonzero result leaves
                        // the package rejected.
                        if (checkSignatures != -3 && checkSignatures == 0) {
                            trusted = true;
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // An unknown package is treated as untrusted.
            }
            if (!trusted) {
                SetupWizardUtils.logError("Rejecting wizard XML from untrusted package: ".concat(uri.toString()));
                throw new FileNotFoundException("Untrusted authority: ".concat(uri.toString()));
            }
        }
        Resources resourcesForApplication;
        try {
            // Resources are fetched only after the acceptance checks, so a rejected package's
            // resources are never opened.
            resourcesForApplication = context.getPackageManager().getResourcesForApplication(authority);
        } catch (PackageManager.NameNotFoundException e) {
            throw new FileNotFoundException("Failed to get resources: ".concat(e.toString()));
        }
        resourcesForApplication.getClass();
        int size = pathSegments.size();
        if (size == 1) {
            String segment = pathSegments.get(0);
            segment.getClass();
            Integer resourceId = fwj.E(segment);
            if (resourceId != null) {
                pair = new fsf(resourcesForApplication, Integer.valueOf(resourceId.intValue()));
            } else {
                throw new FileNotFoundException("Single path segment is not a resource ID: ".concat(uri.toString()));
            }
        } else if (size == 2) {
            // getIdentifier takes name, type and package, so segment 1 is the name and segment 0
            // the type. An unmatched pair yields 0, which makes getResourceTypeName throw
            // Resources.NotFoundException, and that ends in the FileNotFoundException below.
            pair = new fsf(resourcesForApplication, Integer.valueOf(resourcesForApplication.getIdentifier(pathSegments.get(1), pathSegments.get(0), authority)));
        } else {
            // Three or more segments, such as /a/b/c, are not supported.
            throw new FileNotFoundException("No resource found for: ".concat(uri.toString()));
        }
        Resources resources = (Resources) pair.a;
        int intValue = ((Number) pair.b).intValue();
        try {
            XmlPullParser xml;
            // Resources of type xml are precompiled at build time and must be read with getXml.
            // Any other type, such as raw, is read as a plain stream by a fresh pull parser, and
            // the null encoding lets the parser detect it.
            if (fwj.d(resources.getResourceTypeName(intValue), "xml")) {
                xml = resources.getXml(intValue);
            } else {
                xml = Xml.newPullParser();
                xml.setInput(resources.openRawResource(intValue), null);
            }
            xml.getClass();
            return xml;
        } catch (Resources.NotFoundException e) {
            throw new FileNotFoundException("Failed to get resources: ".concat(e.toString()));
        }
    }

    // Wraps the pending intent in an unpacking redirect intent with a unique URI.
    public static Intent createUnpackingRedirectIntent(PendingIntent pending) {
        // Ensure the target isn't null, fail fast if it is.
        ayf.I(pending, "The target cannot be null!");

        // The random UUID in the data URI makes each redirect intent distinct under
        // Intent.filterEquals, so two redirects built for different targets never compare as equal
        // intents.
        return new Intent("com.google.android.gms.ui.UNPACKING_REDIRECT")
                .setPackage("com.google.android.gms")
                .setData(Uri.parse("intent://com.google.android.gms.auth.uiflows.common/"
                        .concat(String.valueOf(String.valueOf(UUID.randomUUID())))))
                .putExtra("target", pending);
    }

    /**
     * Returns a token string for the account and scope. Unless flags.bd().d() holds and the
     * package is absent from flags.bd().a().b, it goes straight to bff.b. Otherwise useClient
     * decides between the tokenClient path and that same fallback.
     */
    public static final String getToken(Context context, Account account, String scope, bgb tokenClient) throws IOException, bfa {
        Bundle bundle = new Bundle();
        euj flags = euj.a;
        // With flags.bd().c() on, only the two listed account types pass; any other type throws
        // before any token work starts.
        if (flags.bd().c() && !account.type.equals("com.google") && !account.type.equals("com.google.work")) {
            throw new IllegalArgumentException("Account type " + account.type + " is not supported.");
        }
        String packageName = context.getPackageName();
        bie availability = bie.a;
        if (flags.bd().d() && !flags.bd().a().b.contains(packageName)) {
            // useClient starts at 1 and drops to 0 when the client is judged unusable. On the
            // euj.c() path that is a nonzero availability.e result for the fixed value; otherwise
            // it is a failed or interrupted wait on the availability task, built with eee.INSTANCE
            // or btt.a, inside bof.g.
            int useClient = 1;
            if (euj.c()) {
                if (availability.e(context, 234200000) != 0) {
                    useClient = 0;
                }
            } else {
                try {
                    btp task;
                    if (flags.bd().g()) {
                        task = availability.b(eee.INSTANCE, tokenClient);
                    } else {
                        task = availability.b(btt.a, tokenClient, new bjr[0]);
                    }
                    bof.g(task);
                } catch (ExecutionException | InterruptedException e) {
                    if (e instanceof InterruptedException) {
                        // Restores the interrupt flag that catching InterruptedException clears,
                        // so callers higher up can still see it.
                        Thread.currentThread().interrupt();
                    }
                    useClient = 0;
                }
            }
            ((dve) ((dve) bgc.a.d().g(boa.a, 343)).i("com/google/android/gms/auth/aang/migration/MigrationUtils", "", 150, "MigrationUtils.java")).t("Using %s for getToken for 1p app: %s", useClient != 1 ? "GoogleAuthUtil" : "GoogleAuthClient", packageName);
            if (useClient != 0) {
                try {
                    String accountName = account.name;
                    String extraKey = bfb.a;
                    // The client path needs an id from bff.a for the account name. An empty or
                    // null result ends in the IOException below rather than in the fallback.
                    String gaiaId = bff.a(context, accountName);
                    if (!TextUtils.isEmpty(gaiaId)) {
                        // With flags.bd().e() on, the request names the account by that id.
                        // Otherwise the branch further down looks the account up by name in the
                        // list from tokenClient.a and uses the matching bfr.
                        if (euj.a.bd().e()) {
                            bfo newBuilder = bfp.a();
                            newBuilder.b = gaiaId;
                            newBuilder.e(true);
                            // The scope prefix picks which builder field receives the rest of the
                            // scope string. For example, "oauth2:email" stores "email" in c,
                            // "weblogin:x" stores "x" in d, and a scope without a known prefix
                            // goes whole into e.
                            if (scope.startsWith("oauth2:")) {
                                newBuilder.c = dst.q(scope.replaceFirst("^oauth2:", ""));
                            } else if (scope.startsWith("weblogin:")) {
                                newBuilder.d = dst.q(scope.replaceFirst("^weblogin:", ""));
                            } else if (scope.startsWith("audience:server:client_id:")) {
                                // 26 is the length of "audience:server:client_id:", so
                                // "audience:server:client_id:abc" leaves "abc".
                                newBuilder.f = dst.q(scope.substring(26));
                            } else {
                                newBuilder.e = dst.q(scope);
                            }
                            // Optional bundle values are copied only when present; delegation_type
                            // defaults to 0 when delegatee_user_id is set without it.
                            String delegateeUserId = bundle.getString("delegatee_user_id");
                            if (delegateeUserId != null) {
                                int delegationType = bundle.getInt("delegation_type", 0);
                                newBuilder.g = delegateeUserId;
                                newBuilder.c(delegationType);
                            }
                            String callingPackage = bundle.getString(bfb.a);
                            if (callingPackage != null) {
                                newBuilder.h = callingPackage;
                            }
                            newBuilder.d(bundle.getBoolean("suppressProgressScreen"));
                            Network network = bundle.getParcelable("networkToUse", Network.class);
                            if (network != null) {
                                newBuilder.i = network;
                            }
                            return ((bfq) bof.g(tokenClient.b(newBuilder.a()))).a;
                        }
                        bfr accountInfo = null;
                        try {
                            String accountType = account.type;
                            if (accountType == null) {
                                throw new NullPointerException("Null accountType");
                            }
                            // Entries are matched by exact account name and the first match wins;
                            // if none matches, accountInfo stays null and the IOException below is
                            // thrown.
                            Iterator it = ((bfn) bof.g(tokenClient.a(new bfm(accountType, null, null, false, false)))).a.iterator();
                            while (it.hasNext()) {
                                bfr candidate = (bfr) it.next();
                                if (candidate.c.equals(account.name)) {
                                    accountInfo = candidate;
                                    break;
                                }
                            }
                        } catch (ExecutionException e) {
                            // A failed account listing is reported as account not found, with the
                            // cause attached, and never leads to the fallback.
                            throw new IOException("Account not found: ".concat(String.valueOf(account.name)), e);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            throw new IOException("Fetching accounts was interrupted", e);
                        }
                        if (accountInfo == null) {
                            throw new IOException("Account not found: ".concat(String.valueOf(account.name)));
                        }
                        // Builds the same request as the id branch, except that the account is
                        // given as the matched bfr in field a instead of the id in field b.
                        bfo newBuilder = bfp.a();
                        newBuilder.a = accountInfo;
                        newBuilder.e(true);
                        if (scope.startsWith("oauth2:")) {
                            newBuilder.c = dst.q(scope.replaceFirst("^oauth2:", ""));
                        } else if (scope.startsWith("weblogin:")) {
                            newBuilder.d = dst.q(scope.replaceFirst("^weblogin:", ""));
                        } else if (scope.startsWith("audience:server:client_id:")) {
                            newBuilder.f = dst.q(scope.substring(26));
                        } else {
                            newBuilder.e = dst.q(scope);
                        }
                        String delegateeUserId = bundle.getString("delegatee_user_id");
                        if (delegateeUserId != null) {
                            int delegationType = bundle.getInt("delegation_type", 0);
                            newBuilder.g = delegateeUserId;
                            newBuilder.c(delegationType);
                        }
                        String callingPackage = bundle.getString(bfb.a);
                        if (callingPackage != null) {
                            newBuilder.h = callingPackage;
                        }
                        newBuilder.d(bundle.getBoolean("suppressProgressScreen"));
                        Network network = bundle.getParcelable("networkToUse", Network.class);
                        if (network != null) {
                            newBuilder.i = network;
                        }
                        return ((bfq) bof.g(tokenClient.b(newBuilder.a()))).a;
                    }
                    throw new IOException("Could not fetch gaia id for account.");
                } catch (ExecutionException e) {
                    // On the euj.c() path, bjh codes 17 and 22 send the call to the bff.b fallback
                    // instead of failing. With flags.bd().f() on, codes 20, 21, 7, 14, 15 and 16
                    // become an IOException. Any other code falls through to the cause mapping
                    // below.
                    if (euj.c() && (e.getCause() instanceof bjh)) {
                        bjh apiExc = (bjh) e.getCause();
                        if (apiExc.a() == 17 || apiExc.a() == 22) {
                            String fallbackKey = bfb.a;
                            return bff.b(context, account, scope, bundle);
                        } else if (euj.a.bd().f() && apiExc != null && (apiExc.a() == 20 || apiExc.a() == 21 || apiExc.a() == 7 || apiExc.a() == 14 || apiExc.a() == 15 || apiExc.a() == 16)) {
                            throw new IOException(apiExc);
                        }
                    }
                    // Causes are mapped in order onto the declared exceptions: a recoverable auth
                    // error passes through, bfl is wrapped in bfa, and any cause not listed
                    // becomes a generic bfa.
                    if (e.getCause() instanceof UserRecoverableAuthException) {
                        throw ((UserRecoverableAuthException) e.getCause());
                    } else if (e.getCause() instanceof bft) {
                        String message = e.getCause().getMessage();
                        // The bft's pending intent is not handed to the caller directly; it
                        // travels as the target extra of the redirect intent from
                        // createUnpackingRedirectIntent.
                        Intent redirectIntent = createUnpackingRedirectIntent(((bft) e.getCause()).a.f);
                        throw new UserRecoverableAuthException(message, redirectIntent);
                    } else if (e.getCause() instanceof bfa) {
                        throw ((bfa) e.getCause());
                    } else if (e.getCause() instanceof bfl) {
                        throw new bfa(e.getCause().getMessage(), e.getCause());
                    } else if (e.getCause() instanceof IOException) {
                        throw ((IOException) e.getCause());
                    } else if (e.getCause() instanceof bfg) {
                        throw ((bfg) e.getCause());
                    } else {
                        throw new bfa("Unexpected exception while fetching token.", e);
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    // An interrupted wait for the token ends in an IOException with no message,
                    // after the interrupt flag is restored.
                    throw new IOException();
                }
            }
        } else {
            ((dve) ((dve) bgc.a.d().g(boa.a, 343)).i("com/google/android/gms/auth/aang/migration/MigrationUtils", "", 124, "MigrationUtils.java")).s("Using GoogleAuthUtil for getToken for 1p app: %s", packageName);
        }
        // Reached when the client path was not chosen: the flag check failed, the package was
        // listed, or useClient dropped to 0.
        String fallbackKey = bfb.a;
        return bff.b(context, account, scope, bundle);
    }

    /**
     * Returns what apb.g yields for a bjk built from the fixed arguments -1, -1, 0 and true, with
     * false passed alongside it.
     */
    public static bji createDefaultLocationResult() {
        bof instance = bpk.a;
        bjk locationRequestParams = new bjk(-1, -1, 0, true);
        Parcelable.Creator creator = bji.CREATOR;
        return apb.g(locationRequestParams, false);
    }
}
