/*
 * Turns an account's setup details plus a numeric android ID into an AuditEntryData message.
 * buildAuditRecord fills exactly one of two parts: a token entry when a token string is given,
 * otherwise a hex form of the android ID. The other four fields do not affect the record.
 * Equality, hashing and the text form cover all five fields, so two instances match only when
 * every field matches.
 */
package unnamed;

public final class AuditRecordBuilder {
    public final String accountId;
    public final boolean isDeferredSetup;
    public final int textId;
    public final int detailTextId;
    /**
     * Read by buildAuditRecord only when no token is passed; it also takes part in equals,
     * hashCode and toString.
     */
    private final long androidId;

    public AuditRecordBuilder(String accountId, boolean isDeferredSetup, int textId, int detailTextId, long androidId) {
        this.accountId = accountId;
        this.isDeferredSetup = isDeferredSetup;
        this.textId = textId;
        this.detailTextId = detailTextId;
        this.androidId = androidId;
    }

    /**
     * A non-null token wins over the android ID. It becomes the token entry's value with valueCase
     * 1, and bit 1 of the record's bitField0 is set. Null falls through to the android-ID branch
     * below.
     */
    public final AuditEntryData buildAuditRecord(String auditToken) {
        if (auditToken != null) {
            emk entryBuilder = AuditEntryData.DEFAULT_INSTANCE.k();
            emk tokenBuilder = AuditTokenEntry.defaultInstance.k();
            tokenBuilder.m();
            AuditTokenEntry tokenEntry = (AuditTokenEntry) tokenBuilder.b;
            tokenEntry.valueCase = 1;
            tokenEntry.value = auditToken;
            AuditTokenEntry builtToken = (AuditTokenEntry) tokenBuilder.j();
            entryBuilder.m();
            AuditEntryData auditEntryData = (AuditEntryData) entryBuilder.b;
            builtToken.getClass();
            auditEntryData.token = builtToken;
            auditEntryData.bitField0 |= 1;
            return (AuditEntryData) entryBuilder.j();
        }
        emk entryBuilder = AuditEntryData.DEFAULT_INSTANCE.k();
        emk androidIdBuilder = AndroidIdEntry.defaultInstance.k();
        // Long.toHexString treats the value as unsigned and writes no leading zeros, so 255 gives
        // "ff" and -1 gives "ffffffffffffffff".
        String hexString = Long.toHexString(this.androidId);
        androidIdBuilder.m();
        AndroidIdEntry androidIdEntry = (AndroidIdEntry) androidIdBuilder.b;
        hexString.getClass();
        androidIdEntry.bitField0 |= 1;
        androidIdEntry.androidIdHex = hexString;
        entryBuilder.m();
        AuditEntryData auditEntryData2 = (AuditEntryData) entryBuilder.b;
        AndroidIdEntry builtAndroidId = (AndroidIdEntry) androidIdBuilder.j();
        builtAndroidId.getClass();
        auditEntryData2.androidId = builtAndroidId;
        // Bit 4 marks the androidId part as present. It differs from bit 1 used by the token
        // branch, so a record carries one marker or the other, never both.
        auditEntryData2.bitField0 |= 4;
        return (AuditEntryData) entryBuilder.j();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AuditRecordBuilder) {
            AuditRecordBuilder auditRecordBuilder = (AuditRecordBuilder) obj;
            String str = this.accountId;
            // accountId may be null on both sides and still match; the other four fields compare
            // by value.
            if ((str == null ? auditRecordBuilder.accountId == null : str.equals(auditRecordBuilder.accountId)) && this.isDeferredSetup == auditRecordBuilder.isDeferredSetup && this.textId == auditRecordBuilder.textId && this.detailTextId == auditRecordBuilder.detailTextId && this.androidId == auditRecordBuilder.androidId) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.accountId;
        // Mixes the fields in declaration order, each step XOR then multiply by 1000003. A null
        // accountId counts as 0, the boolean uses 1231/1237 as Boolean.hashCode does, and
        // androidId folds its high half into its low half as Long.hashCode does.
        return ((((((((((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003) ^ (true != this.isDeferredSetup ? 1237 : 1231)) * 1000003) ^ this.textId) * 1000003) ^ this.detailTextId) * 1000003) ^ ((int) ((this.androidId >>> 32) ^ this.androidId)));
    }

    @Override
    public final String toString() {
        return "AuditRecordBuilder{accountId=" + this.accountId + ", isDeferredSetup=" + this.isDeferredSetup + ", textId=" + this.textId + ", detailTextId=" + this.detailTextId + ", androidId=" + this.androidId + "}";
    }

    public AuditRecordBuilder() {
        throw null;
    }
}
