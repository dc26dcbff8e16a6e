/*
 * The two outcomes of the warranty step with their result codes; allValues, in declaration order,
 * is what the warranty node and task take as their allowed results.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WarrantyResult implements CodedResult {
    OK(-1), SKIP(1);

    public static final EnumEntries allValues = EnumEntriesKt.enumEntries(values());
    private final int resultCode;

    WarrantyResult(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public final int resultCode() {
        return this.resultCode;
    }
}
