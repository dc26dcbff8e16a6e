package unnamed;

public enum ActionScope {
    EXECUTION(0),
    UI(1);

    /**
     * An explicit code, not the ordinal, so reordering constants keeps values.
     */
    public final int value;

    static {
        fei.L(ActionScope.values());
    }

    ActionScope(int i) {
        this.value = i;
    }
}
