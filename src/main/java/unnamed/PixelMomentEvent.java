/*
 * Immutable set of five on/off flags, one per moment item, with equality over all five and a
 * matching hash.
 */
package unnamed;

public final class PixelMomentEvent {

    public final boolean chatItemEnable;
    public final boolean memoryItemEnable;
    public final boolean imagineItemEnable;
    public final boolean circleItemEnable;
    public final boolean addMeItemEnable;

    /**
     * Arguments are taken in field order; any combination of flags is accepted.
     */
    public PixelMomentEvent(boolean chatItemEnable, boolean memoryItemEnable,
                            boolean imagineItemEnable, boolean circleItemEnable,
                            boolean addMeItemEnable) {
        this.chatItemEnable = chatItemEnable;
        this.memoryItemEnable = memoryItemEnable;
        this.imagineItemEnable = imagineItemEnable;
        this.circleItemEnable = circleItemEnable;
        this.addMeItemEnable = addMeItemEnable;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PixelMomentEvent) {
            PixelMomentEvent event = (PixelMomentEvent) o;
            return this.chatItemEnable == event.chatItemEnable && this.memoryItemEnable == event.memoryItemEnable && this.imagineItemEnable == event.imagineItemEnable && this.circleItemEnable == event.circleItemEnable && this.addMeItemEnable == event.addMeItemEnable;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each flag becomes 1231 for true or 1237 for false, as Boolean.hashCode does, then is
        // folded in with XOR and a multiply by 1000003 in field order. The same number of true
        // flags in different positions therefore hashes differently.
        return (((((((((this.chatItemEnable ? 1231 : 1237) ^ 1000003) * 1000003) ^ (this.memoryItemEnable ? 1231 : 1237)) * 1000003) ^ (this.imagineItemEnable ? 1231 : 1237)) * 1000003) ^ (this.circleItemEnable ? 1231 : 1237)) * 1000003) ^ (this.addMeItemEnable ? 1231 : 1237);
    }

    @Override
    public String toString() {
        // The text form is labelled PixelMomentEventBuilder and lists the flags in constructor
        // order.
        return "PixelMomentEventBuilder{chatItemEnable=" + this.chatItemEnable + ", memoryItemEnable=" + this.memoryItemEnable + ", imagineItemEnable=" + this.imagineItemEnable + ", circleItemEnable=" + this.circleItemEnable + ", addMeItemEnable=" + this.addMeItemEnable + "}";
    }

    public PixelMomentEvent() {
        throw null;
    }

}
