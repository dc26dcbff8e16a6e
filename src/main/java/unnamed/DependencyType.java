/*
 * Four dependency kinds, each with a fixed integer code from 0 to 3 in value.
 */
package unnamed;

public enum DependencyType {
    ACTION(0),
    ALL_OF(1),
    ANY_OF(2),
    NOT(3);

    public final int value;

    static {
        kotlin.enums.EnumEntriesKt.enumEntries(DependencyType.values());
    }

    DependencyType(int i) {
        this.value = i;
    }
}
