/*
 * Immutable value for a warranty screen's outcome: a language-clash flag, two durations and a
 * warranty SKU string. build copies the four fields into a WarrantyEventProto and sets each
 * field's presence bit as it goes. equals, hashCode and toString treat the same four values as the
 * identity. warrantySku must not be null, since build, equals and hashCode all dereference it.
 */
package unnamed;

public final class WarrantyEvent {
    private final boolean isLanguageClashes;
    private final long userStayDuration;
    private final long loadingTextDuration;
    private final String warrantySku;

    public WarrantyEvent(boolean isLanguageClashes, long userStayDuration, long loadingTextDuration, String warrantySku) {
        this.isLanguageClashes = isLanguageClashes;
        this.userStayDuration = userStayDuration;
        this.loadingTextDuration = loadingTextDuration;
        this.warrantySku = warrantySku;
    }

    public final WarrantyEventProto build() {
        MessageBuilder builder = WarrantyEventProto.DEFAULT_INSTANCE.newBuilder();
        builder.ensureMutable();
        WarrantyEventProto proto = (WarrantyEventProto) builder.instance;
        // Presence bits are 1 for isLanguageClashes, 2 for loadingTextDuration, 4 for
        // userStayDuration and 16 for warrantySku; the writes here do not follow bit order.
        proto.bitField0 |= 1;
        proto.isLanguageClashes = this.isLanguageClashes;
        long userStayDuration = this.userStayDuration;
        builder.ensureMutable();
        WarrantyEventProto proto2 = (WarrantyEventProto) builder.instance;
        proto2.bitField0 |= 4;
        proto2.userStayDuration = userStayDuration;
        long loadingTextDuration = this.loadingTextDuration;
        builder.ensureMutable();
        WarrantyEventProto proto3 = (WarrantyEventProto) builder.instance;
        proto3.bitField0 |= 2;
        proto3.loadingTextDuration = loadingTextDuration;
        String warrantySku = this.warrantySku;
        builder.ensureMutable();
        WarrantyEventProto proto4 = (WarrantyEventProto) builder.instance;
        // A null SKU throws NullPointerException here, after the other three fields are already on
        // the builder but before build runs.
        warrantySku.getClass();
        proto4.bitField0 |= 16;
        proto4.warrantySku = warrantySku;
        return (WarrantyEventProto) builder.build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof WarrantyEvent) {
            WarrantyEvent other = (WarrantyEvent) obj;
            return this.isLanguageClashes == other.isLanguageClashes && this.userStayDuration == other.userStayDuration && this.loadingTextDuration == other.loadingTextDuration && this.warrantySku.equals(other.warrantySku);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long userStay = this.userStayDuration;
        long loadingText = this.loadingTextDuration;
        // Booleans hash to 1231 or 1237, and each long folds its upper 32 bits into the lower ones
        // like Long.hashCode; for example, a duration of 1L<<32 folds to 1.
        return (((((((true != this.isLanguageClashes ? 1237 : 1231) ^ 1000003) * 1000003) ^ ((int) (userStay ^ (userStay >>> 32)))) * 1000003) ^ ((int) (loadingText ^ (loadingText >>> 32)))) * 1000003) ^ this.warrantySku.hashCode();
    }

    @Override
    public final String toString() {
        return "WarrantyEventBuilder{isLanguageClashes=" + this.isLanguageClashes + ", userStayDuration=" + this.userStayDuration + ", loadingTextDuration=" + this.loadingTextDuration + ", warrantySku=" + this.warrantySku + "}";
    }

    public WarrantyEvent() {
        throw null;
    }
}
