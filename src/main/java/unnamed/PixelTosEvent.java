/*
 * Immutable value wrapping a single int skip reason, compared and hashed by that int alone.
 */
package unnamed;

public final class PixelTosEvent {
    public final int skipReason;

    public PixelTosEvent(int skipReason) {
        this.skipReason = skipReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PixelTosEvent) {
            return this.skipReason == ((PixelTosEvent) obj).skipReason;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 is one-to-one on ints, so distinct reasons always hash differently: 0
        // gives 1000003 and 1 gives 1000002.
        return this.skipReason ^ 1000003;
    }

    @Override
    public final String toString() {
        return "PixelTosEventBuilder{skipReason=" + this.skipReason + "}";
    }

    public PixelTosEvent() {
        throw null;
    }
}
