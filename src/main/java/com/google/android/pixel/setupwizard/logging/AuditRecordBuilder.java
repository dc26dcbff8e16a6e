/*
 * Turns audit values into a nano protobuf AuditRecord and its serialized bytes. toAuditRecord
 * builds two entities (actor and target), a UI context chosen by the deferred-setup flag, a fixed
 * event name and the pair of text resource ids shown to the user. toAuditRecordByteArray then
 * serializes that record. The private helpers choose between an account-based and a device-based
 * identifier. The UI context has to be created before the text details are attached, because that
 * step writes into the TextDetails object that createUiContext makes.
 */
package com.google.android.pixel.setupwizard.logging;

import com.google.internal.api.auditrecording.external.nano.AndroidSetupWizardPixelTosTextDetails;
import com.google.internal.api.auditrecording.external.nano.AndroidTextDetails;
import com.google.internal.api.auditrecording.external.nano.AuditRecord;
import com.google.internal.api.auditrecording.external.nano.Entity;
import com.google.internal.api.auditrecording.external.nano.Event;
import com.google.internal.api.auditrecording.external.nano.TextDetails;
import com.google.internal.api.auditrecording.external.nano.UiContext;
import com.google.protobuf.nano.MessageNano;

public abstract class AuditRecordBuilder {
  public abstract String accountId();

  public abstract boolean isDeferredSetup();

  public abstract int textId();

  public abstract int detailTextId();

  public abstract long androidId();

  public AuditRecord toAuditRecord() {
    AuditRecord ar = new AuditRecord();
    // The actor is identified by the account when accountId is non-null and by the device
    // otherwise. The target is always passed null, so it is always identified by the hex Android
    // id.
    ar.entities = new Entity[] {createActorEntity(accountId()), createTargetEntity(null)};
    ar.uiContext = createUiContext(isDeferredSetup());
    ar.event = new Event();
    ar.event.name = 79;
    AndroidSetupWizardPixelTosTextDetails textDetails = new AndroidSetupWizardPixelTosTextDetails();
    textDetails.tosText = new AndroidTextDetails();
    // Order is kept: textId first, detailTextId second.
    textDetails.tosText.resourceIds = new int[] {
        textId(),
        detailTextId()
    };
    // Relies on createUiContext having created textDetails; without that object this assignment
    // would throw NullPointerException.
    ar.uiContext.textDetails.androidSetupWizardPixelTosTextDetails = textDetails;
    return ar;
  }

  public byte[] toAuditRecordByteArray() {
    AuditRecord ar = toAuditRecord();
    return MessageNano.toByteArray(ar);
  }

  public static AuditRecordBuilder$Builder newBuilder() {
    return new AutoValue_AuditRecordBuilder$Builder();
  }

  private Entity createActorEntity(String obfuscatedGaiaId) {
    Entity actor = new Entity();
    actor.role = 1; // actor
    actor.identifiers = createIdentifiersForCurrentUser(obfuscatedGaiaId);
    return actor;
  }

  private Entity createTargetEntity(String obfuscatedGaiaId) {
    Entity target = new Entity();
    target.role = 2; // target
    target.identifiers = createIdentifiersForCurrentUser(obfuscatedGaiaId);
    return target;
  }

  /**
   * Exactly one identifier is filled in: gaiaUser for a non-null id, androidDevice otherwise.
   */
  private Entity.Identifiers createIdentifiersForCurrentUser(String obfuscatedGaiaId) {
    Entity.Identifiers ids = new Entity.Identifiers();
    if (obfuscatedGaiaId != null) {
      ids.gaiaUser = createGaiaUser(obfuscatedGaiaId);
    } else {
      ids.androidDevice = createAndroidDevice();
    }
    return ids;
  }

  private Entity.Identifiers.AndroidDevice createAndroidDevice() {
    Entity.Identifiers.AndroidDevice device = new Entity.Identifiers.AndroidDevice();
    // Written as unsigned hex, so 255 becomes "ff" and -1 becomes "ffffffffffffffff".
    device.androidId = Long.toHexString(androidId());
    return device;
  }

  private Entity.Identifiers.GaiaUser createGaiaUser(String obfuscatedGaiaId) {
    if (obfuscatedGaiaId == null) {
      return null;
    }
    Entity.Identifiers.GaiaUser user = new Entity.Identifiers.GaiaUser();
    user.obfuscatedGaiaId = obfuscatedGaiaId;
    return user;
  }

  private UiContext createUiContext(boolean isDeferredSetup) {
    UiContext uiContext = new UiContext();
    uiContext.contextId = isDeferredSetup ? 124 : 125;

    uiContext.textDetails = new TextDetails();
    return uiContext;
  }
}
