/*
 * Builds a PixelTosEvent once setSkipReason has been called; build() before that throws
 * IllegalStateException.
 */
package unnamed;

public final class PixelTosEventBuilder {
    private int skipReason;
    private byte initBits;

    public final PixelTosEvent build() {
        if (this.initBits == 1) {
            return new PixelTosEvent(this.skipReason);
        }
        throw new IllegalStateException("Missing required properties: skipReason");
    }

    public final void setSkipReason(int skipReason) {
        this.skipReason = skipReason;
        // Assigns 1 rather than ORing, which has the same effect because there is only one
        // property.
        this.initBits = (byte) 1;
    }
}
