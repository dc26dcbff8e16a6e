/*
 * Collects the four PixelEmailOptInEvent fields and tracks which ones were set in initBits, one
 * bit per setter. build() succeeds only after all four setters have run; otherwise it throws
 * IllegalStateException naming the missing fields.
 */
package unnamed;

public final class PixelEmailOptInEventBuilder {
    private int originalState;
    private int savedState;
    private int optInVisibility;
    private int prefetchState;
    private byte initBits;

    public final PixelEmailOptInEvent build() {
        // 15 is bits 1, 2, 4 and 8 together. With only originalState and optInVisibility set,
        // initBits is 5 and the message reads "Missing required properties: savedState
        // prefetchState".
        if (this.initBits == 15) {
            int optInVisibility = this.optInVisibility;
            return new PixelEmailOptInEvent(this.originalState, savedState, optInVisibility, prefetchState);
        }
        StringBuilder sb = new StringBuilder();
        if ((this.initBits & 1) == 0) {
            sb.append(" originalState");
        }
        if ((this.initBits & 2) == 0) {
            sb.append(" savedState");
        }
        if ((this.initBits & 4) == 0) {
            sb.append(" optInVisibility");
        }
        if ((this.initBits & 8) == 0) {
            sb.append(" prefetchState");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    public final void setOptInVisibility(int optInVisibility) {
        this.optInVisibility = optInVisibility;
        // Setting a field again leaves its bit set, so repeated calls just overwrite the value.
        this.initBits = (byte) (initBits | 4);
    }

    public final void setOriginalState(int originalState) {
        this.originalState = originalState;
        this.initBits = (byte) (initBits | 1);
    }

    public final void setPrefetchState(int prefetchState) {
        this.prefetchState = prefetchState;
        this.initBits = (byte) (initBits | 8);
    }

    public final void setSavedState(int savedState) {
        this.savedState = savedState;
        this.initBits = (byte) (initBits | 2);
    }
}
