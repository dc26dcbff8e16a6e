/*
 * The two outcomes of the Pixel terms step with their result codes; allValues, in declaration
 * order, is what the node and the task take as their allowed results.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PixelTosResult implements CodedResult {
    OK(-1), SKIP(1);

    public static final EnumEntries allValues = EnumEntriesKt.enumEntries(values());
    private final int resultCode;

    PixelTosResult(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public final int resultCode() {
        return this.resultCode;
    }
}
