/*
 * Immutable holder of the five audit record values, built by the builder's build(). Its accessors
 * feed AuditRecordBuilder.toAuditRecord. equals and hashCode cover all five fields, so two
 * instances holding the same values compare equal and hash alike.
 */
package com.google.android.pixel.setupwizard.logging;

final class AutoValue_AuditRecordBuilder extends AuditRecordBuilder {
  private final String accountId;
  private final boolean isDeferredSetup;
  private final int textId;
  private final int detailTextId;
  private final long androidId;

  AutoValue_AuditRecordBuilder(
      final String accountId,
      final boolean isDeferredSetup,
      final int textId,
      final int detailTextId,
      final long androidId) {
    this.accountId = accountId;
    this.isDeferredSetup = isDeferredSetup;
    this.textId = textId;
    this.detailTextId = detailTextId;
    this.androidId = androidId;
  }

  @Override
  public String accountId() {
    return accountId;
  }

  @Override
  public boolean isDeferredSetup() {
    return isDeferredSetup;
  }

  @Override
  public int textId() {
    return textId;
  }

  @Override
  public int detailTextId() {
    return detailTextId;
  }

  @Override
  public long androidId() {
    return androidId;
  }

  @Override
  public String toString() {
    return "AuditRecordBuilder{"
        + "accountId=" + accountId + ", "
        + "isDeferredSetup=" + isDeferredSetup + ", "
        + "textId=" + textId + ", "
        + "detailTextId=" + detailTextId + ", "
        + "androidId=" + androidId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AuditRecordBuilder and compares through its accessors rather than its fields, so
    // another subclass holding equal values also counts as equal.
    if (o instanceof AuditRecordBuilder) {
      AuditRecordBuilder that = (AuditRecordBuilder) o;
      // accountId may be null, and two null accountIds are treated as equal.
      return (this.accountId == null ? that.accountId() == null : this.accountId.equals(that.accountId()))
          && this.isDeferredSetup == that.isDeferredSetup()
          && this.textId == that.textId()
          && this.detailTextId == that.detailTextId()
          && this.androidId == that.androidId();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies by 1000003 and then XORs in the next field, so the order of the fields
    // affects the result.
    h *= 1000003;
    // A null accountId contributes 0.
    h ^= (accountId == null) ? 0 : accountId.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h ^= isDeferredSetup ? 1231 : 1237;
    h *= 1000003;
    h ^= textId;
    h *= 1000003;
    h ^= detailTextId;
    h *= 1000003;
    // Folds the long into 32 bits the same way Long.hashCode does, as the high half XOR the low
    // half.
    h ^= (int) ((androidId >>> 32) ^ androidId);
    return h;
  }
}
