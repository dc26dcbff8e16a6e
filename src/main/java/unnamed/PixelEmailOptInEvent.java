/*
 * Immutable value holding four integer codes for an email opt-in outcome, with a helper that maps
 * opt-in state names to those codes. builder() returns a PixelEmailOptInEventBuilder whose four
 * fields are all preset to 0. Callers therefore override only what they know, and build() never
 * fails on missing fields. Equality and hashing use all four ints.
 */
package unnamed;

import java.util.Objects;

public final class PixelEmailOptInEvent {
    public final int originalState;
    public final int savedState;
    public final int optInVisibility;
    public final int prefetchState;

    public PixelEmailOptInEvent(int originalState, int savedState, int optInVisibility, int prefetchState) {
        this.originalState = originalState;
        this.savedState = savedState;
        this.optInVisibility = optInVisibility;
        this.prefetchState = prefetchState;
    }

    /**
     * Maps OPTED_IN to 1, OPTED_OUT to 2, EMAIL_OPT_IN_STATE_UNSPECIFIED to 3 and UNCONFIRMED to
     * 4. Null or any other string gives 0, since Objects.equals accepts null.
     */
    public static int parseOptInState(String state) {
        if (Objects.equals(state, "OPTED_IN")) {
            return 1;
        }
        if (Objects.equals(state, "OPTED_OUT")) {
            return 2;
        }
        if (Objects.equals(state, "UNCONFIRMED")) {
            return 4;
        }
        return !Objects.equals(state, "EMAIL_OPT_IN_STATE_UNSPECIFIED") ? 0 : 3;
    }

    /**
     * Calling all four setters marks every bit in the builder's initBits, reaching 15.
     */
    public static PixelEmailOptInEventBuilder builder() {
        PixelEmailOptInEventBuilder builder = new PixelEmailOptInEventBuilder();
        builder.setOriginalState(0);
        builder.setSavedState(0);
        builder.setOptInVisibility(0);
        builder.setPrefetchState(0);
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PixelEmailOptInEvent) {
            PixelEmailOptInEvent event = (PixelEmailOptInEvent) o;
            if (this.originalState == event.originalState && this.savedState == event.savedState && this.optInVisibility == event.optInVisibility && this.prefetchState == event.prefetchState) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed in and multiplied by 1000003 in declaration order, so swapping two
        // values between fields generally changes the hash.
        return ((((((this.originalState ^ 1000003) * 1000003) ^ this.savedState) * 1000003) ^ this.optInVisibility) * 1000003) ^ this.prefetchState;
    }

    @Override
    public final String toString() {
        return "PixelEmailOptInEventBuilder{originalState=" + this.originalState + ", savedState=" + this.savedState + ", optInVisibility=" + this.optInVisibility + ", prefetchState=" + this.prefetchState + "}";
    }

    public PixelEmailOptInEvent() {
        throw null;
    }
}
