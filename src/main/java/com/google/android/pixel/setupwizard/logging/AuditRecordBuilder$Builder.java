/*
 * Fluent setter contract for audit record values: each setter returns the builder for chaining,
 * and build() turns the collected values into an AuditRecordBuilder.
 */
package com.google.android.pixel.setupwizard.logging;

public abstract class AuditRecordBuilder$Builder {
  public abstract AuditRecordBuilder$Builder setAccountId(String accountId);

  public abstract AuditRecordBuilder$Builder setIsDeferredSetup(boolean isDeferredSetup);

  public abstract AuditRecordBuilder$Builder setTextId(int textId);

  public abstract AuditRecordBuilder$Builder setDetailTextId(int detailTextId);

  public abstract AuditRecordBuilder$Builder setAndroidId(long androidId);

  public abstract AuditRecordBuilder build();
}
