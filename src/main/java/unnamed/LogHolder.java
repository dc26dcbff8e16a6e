package unnamed;

/**
 * Holds a shared MessageWriter and cannot be instantiated.
 */
public final class LogHolder {
    public static final MessageWriter LOG = new MessageWriter(LogHolder.class);

    private LogHolder() {}
}
