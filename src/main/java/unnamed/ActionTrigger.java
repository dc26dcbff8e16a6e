/*
 * Three action trigger kinds, each with a fixed integer code from 0 to 2 in value.
 */
package unnamed;

public enum ActionTrigger {
    COMPLETED(0),
    DISCOVERED(1),
    UI_REQUESTED(2);

    public final int value;

    static {
        kotlin.enums.EnumEntriesKt.enumEntries(ActionTrigger.values());
    }

    ActionTrigger(int i) {
        this.value = i;
    }
}
