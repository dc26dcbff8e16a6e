/*
 * Collects audit record values and checks them in build(). set$0 is a bit mask of which required
 * values were assigned: 1 isDeferredSetup, 2 textId, 4 detailTextId, 8 androidId. build() demands
 * all four bits (15) and otherwise throws IllegalStateException naming each missing value.
 * accountId is not tracked, so it may stay null.
 */
package com.google.android.pixel.setupwizard.logging;

final class AutoValue_AuditRecordBuilder$Builder extends AuditRecordBuilder$Builder {
  /**
   * Optional; if never set it stays null, and the record then identifies the actor by device.
   */
  private String accountId;
  private boolean isDeferredSetup;
  private int textId;
  private int detailTextId;
  private long androidId;
  private byte set$0;

  @Override
  public AuditRecordBuilder$Builder setAccountId(final String accountId) {
    this.accountId = accountId;
    return this;
  }

  @Override
  public AuditRecordBuilder$Builder setIsDeferredSetup(final boolean isDeferredSetup) {
    this.isDeferredSetup = isDeferredSetup;
    // Calling a setter twice keeps the last value; OR-ing the same bit again leaves the mask
    // unchanged.
    set$0 |= 1;
    return this;
  }

  @Override
  public AuditRecordBuilder$Builder setTextId(final int textId) {
    this.textId = textId;
    set$0 |= 2;
    return this;
  }

  @Override
  public AuditRecordBuilder$Builder setDetailTextId(final int detailTextId) {
    this.detailTextId = detailTextId;
    set$0 |= 4;
    return this;
  }

  @Override
  public AuditRecordBuilder$Builder setAndroidId(final long androidId) {
    this.androidId = androidId;
    set$0 |= 8;
    return this;
  }

  @Override
  public AuditRecordBuilder build() {
    // Example: setting only textId and androidId gives 2|8 = 10, so the message is "Missing
    // required properties: isDeferredSetup detailTextId".
    if (set$0 != 15) {
      StringBuilder missing = new StringBuilder();
      if ((set$0 & 1) == 0) {
        missing.append(" isDeferredSetup");
      }
      if ((set$0 & 2) == 0) {
        missing.append(" textId");
      }
      if ((set$0 & 4) == 0) {
        missing.append(" detailTextId");
      }
      if ((set$0 & 8) == 0) {
        missing.append(" androidId");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new AutoValue_AuditRecordBuilder(
        this.accountId,
        this.isDeferredSetup,
        this.textId,
        this.detailTextId,
        this.androidId);
  }
}
