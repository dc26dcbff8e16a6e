/*
 * Immutable description of one condition that can skip a page: a predicate, a reason text, a
 * skip-reason code and a result code. It is compared by value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SkipSpoonPageCondition {
    public final Function0 predicate;

    public final String reason;

    public final int skipReason;
    public final int resultCode;

    public SkipSpoonPageCondition(Function0 predicate, String reason, int skipReason, int resultCode) {
        this.predicate = predicate;
        this.reason = reason;
        this.skipReason = skipReason;
        this.resultCode = resultCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SkipSpoonPageCondition)) {
            return false;
        } else {
            SkipSpoonPageCondition it = (SkipSpoonPageCondition)other;
            return Intrinsics.areEqual(this.predicate, it.predicate) && Intrinsics.areEqual(this.reason, it.reason) && this.skipReason == it.skipReason && this.resultCode == it.resultCode;
        }
    }

    @Override
    public final int hashCode() {
        // predicate and reason are dereferenced directly, so both must be non-null for hashCode to
        // work.
        int result = this.predicate.hashCode();
        result = result * 31 + this.reason.hashCode();
        result = result * 31 + this.skipReason;
        result = result * 31 + this.resultCode;
        return result;
    }

    @Override
    public final String toString() {
        // The printed skipReason is the stored value minus one, so a stored 3 prints as 2, while
        // equals and hashCode use the raw value.
        return "SkipSpoonPageCondition(predicate=" + this.predicate + ", reason=" + this.reason + ", skipReason=" + Integer.toString(this.skipReason - 1) + ", resultCode=" + this.resultCode + ")";
    }
}
