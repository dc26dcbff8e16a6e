/*
 * Two action scopes, EXECUTION and UI, with integer codes 0 and 1.
 */
package unnamed;

public enum ActionScope {
    EXECUTION(0),
    UI(1);

    public final int value;

    static {
        kotlin.enums.EnumEntriesKt.enumEntries(ActionScope.values());
    }

    ActionScope(int i) {
        this.value = i;
    }
}
