package com.google.android.pixel.setupwizard.pixeltos;

import android.accounts.Account;
import android.content.Context;
import android.util.Base64;

import com.google.android.gms.audit.Audit;
import com.google.android.gms.audit.AuditClient;
import com.google.android.gms.audit.LogAuditRecordsRequest;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtilLight;
import com.google.android.gms.common.api.Status;
import com.google.android.pixel.setupwizard.util.CompletableFutures;
import com.google.android.pixel.setupwizard.util.DeviceHelper;
import com.google.android.pixel.setupwizard.util.HelperRegistry;
import com.google.android.pixel.setupwizard.util.LocalPrefs;
import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.pixel.setupwizard.util.TaskUtil;
import com.google.internal.api.auditrecording.external.nano.AuditRecord;
import com.google.internal.api.auditrecording.external.nano.AuditToken;
import com.google.internal.api.auditrecording.external.nano.Entity;
import com.google.internal.api.auditrecording.external.nano.Event;
import com.google.internal.api.auditrecording.external.nano.TextDetails;
import com.google.internal.api.auditrecording.external.nano.UiContext;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.function.Function;

/** Contains useful functions to help with logging audit records. */
public class AuditHelper {

  private static final Logger LOG = new Logger(AuditHelper.class);

  /**
   * Returns the shared instance from HelperRegistry, creating it with the application context on
   * first use.
   */
  public static AuditHelper get(Context context) {
    return HelperRegistry.getOrCreateWithAppContext(context, AuditHelper.class, AuditHelper::new);
  }

  private final Context mContext;

  AuditHelper(Context context) {
    mContext = context;
  }

  /**
   * Creates an audit record.
   *
   * @param accountId The obfuscated account ID of the user.
   * @param isDeferredFlow Whether the user is in the deferred setup flow.
   * @return the audit record protobuf.
   */
  public AuditRecord createAuditRecord(String accountId, boolean isDeferredFlow) {
    AuditRecord record = new AuditRecord();
    // The actor uses the account ID when it is known; the target always gets null, so it is
    // identified by the Android device.
    record.entities = new Entity[]{
        createActorEntity(accountId),
        createTargetEntity(null)
    };
    record.uiContext = createUiContext(isDeferredFlow);
    record.event = new Event();
    record.event.name = 79;

    return record;
  }

  @SuppressWarnings("WeakerAccess")
  private Entity createActorEntity(String accountId) {
    Entity actorEntity = new Entity();
    actorEntity.role = 1;
    actorEntity.identifiers = createIdentifiersForCurrentUser(accountId);

    return actorEntity;
  }

  @SuppressWarnings("WeakerAccess")
  private Entity createTargetEntity(String accountId) {
    Entity targetEntity = new Entity();
    targetEntity.role = 2;
    targetEntity.identifiers = createIdentifiersForCurrentUser(accountId);

    return targetEntity;
  }

  @SuppressWarnings("WeakerAccess")
  private Entity.Identifiers createIdentifiersForCurrentUser(String accountId) {
    Entity.Identifiers identifiers = new Entity.Identifiers();
    // Exactly one identifier is set. A non-null account ID gives a gaia user, and null gives the
    // Android device. So a null account ID from getAccountId leaves both entities identified by
    // the device.
    if (accountId != null) {
      identifiers.gaiaUser = createGaiaUser(accountId);
    } else {
      identifiers.androidDevice = createAndroidDevice();
    }

    return identifiers;
  }

  private Entity.Identifiers.AndroidDevice createAndroidDevice() {
    Entity.Identifiers.AndroidDevice androidDevice = new Entity.Identifiers.AndroidDevice();
    // The Android ID is written as lowercase hex without leading zeros; for example 0x1A2B becomes
    // "1a2b", and a negative ID gives 16 hex digits.
    androidDevice.androidId = Long.toHexString(DeviceHelper.get(mContext).getAndroidId());

    return androidDevice;
  }

  private Entity.Identifiers.GaiaUser createGaiaUser(String accountId) {
    if (accountId == null) {
      return null;
    }

    Entity.Identifiers.GaiaUser gaiaUser = new Entity.Identifiers.GaiaUser();
    gaiaUser.obfuscatedGaiaId = accountId;

    return gaiaUser;
  }

  @SuppressWarnings("WeakerAccess")
  private UiContext createUiContext(boolean isDeferredFlow) {
    UiContext uiContext = new UiContext();
    // The context ID depends only on the deferred flag. textDetails is always created empty, so
    // callers can set its nested fields on any record from createAuditRecord without a null check.
    uiContext.contextId = isDeferredFlow ? 124 : 125;
    uiContext.textDetails = new TextDetails();

    return uiContext;
  }

  /**
   * Gets the obfuscated account ID of the user. This requires an auth remote call so it needs
   * to be performed asynchronously.
   *
   * @param account The account to get the account ID of.
   * @return A future that completes when the account ID is resolved.
   */
  public CompletableFuture<String> getAccountId(Account account) {
    // A null account completes at once with a null ID, which createAuditRecord turns into device
    // identifiers.
    if (account == null) {
      return CompletableFuture.completedFuture(null);
    }

    // The blocking auth call runs on the background executor. The identity stage moves completion
    // to the main thread, so dependent non-async stages run there.
    return CompletableFuture.supplyAsync(
            () -> {
              try {
                return GoogleAuthUtilLight.getAccountId(mContext, account.name);
              } catch (GoogleAuthException | IOException e) {
                LOG.e("Error getting account ID", e);
                // The exception is wrapped so the future completes exceptionally with this cause
                // instead of a null ID.
                throw new CompletionException(e);
              }
            },
            CompletableFutures.backgroundExecutor())
        .thenApplyAsync(Function.identity(), CompletableFutures.mainThreadExecutor());
  }

  /**
   * Logs an audit record using the given builder.
   *
   * @param builder The builder to use.
   * @return A future that completes when logging completes.
   */
  public CompletableFuture<Status> logAuditRecords(LogAuditRecordsRequest.Builder builder) {
    AuditClient auditClient = Audit.getAuditClient(mContext);

    AuditToken auditToken = new AuditToken();
    // The session ID comes from getSessionId, so it stays the same across calls and across
    // restarts of the app.
    auditToken.sessionId = getSessionId();

    builder.setAuditToken(MessageNano.toByteArray(auditToken));

    LogAuditRecordsRequest logAuditRecordsRequest = builder.build();
    LOG.i("Audit request=" + logAuditRecordsRequest);

    // The Play services task is adapted so callers can chain it with the other CompletableFuture
    // stages.
    return TaskUtil.asCompletableFuture(auditClient.logAuditRecords(logAuditRecordsRequest));
  }

  private byte[] getSessionId() {
    // On the first call a new session ID is generated, stored as Base64, and returned directly;
    // later calls decode the stored string.
    String sessionIdBase64 = LocalPrefs.get(mContext).getString("audit_session_id", null);
    if (sessionIdBase64 == null) {
      byte[] sessionId = AuditClient.createSessionId();
      // NO_WRAP keeps the stored string on one line, and the same flag is used when decoding it.
      sessionIdBase64 = Base64.encodeToString(sessionId, Base64.NO_WRAP);
      LocalPrefs.get(mContext).edit().putString("audit_session_id", sessionIdBase64).apply();
      return sessionId;
    } else {
      return Base64.decode(sessionIdBase64, Base64.NO_WRAP);
    }
  }
}
