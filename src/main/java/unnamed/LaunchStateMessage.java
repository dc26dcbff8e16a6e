/*
 * Message holding flags, two millisecond values, and node name and component strings. It registers
 * itself with its shared DEFAULT_INSTANCE when the class loads.
 */
package unnamed;

public final class LaunchStateMessage extends emq implements enn {
    public static final LaunchStateMessage DEFAULT_INSTANCE = new LaunchStateMessage();
    public int flags;
    public long lastUpdateMillis;
    public long durationMillis;
    public String nodeName = "";
    public String nodeComponent = "";

    static {
        emq.G(LaunchStateMessage.class, DEFAULT_INSTANCE);
    }

    private LaunchStateMessage() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // The shifted code picks the result. methodToInvoke 4 gives a new instance, 6 the default
        // instance, 5 an emk over the default, 3 an enw over the default, and 7 the value of
        // emq.C. Any other code returns null.
        int i = methodToInvoke - 1;
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        return i != 6 ? null : emq.C(LaunchStateMessage.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new emk(DEFAULT_INSTANCE);
            }
            return new LaunchStateMessage();
        }
        Object[] objArr = {"", "", "", "", ""};
        LaunchStateMessage launchStateMessage = DEFAULT_INSTANCE;
        return new enw(launchStateMessage, "", objArr);
    }
}
