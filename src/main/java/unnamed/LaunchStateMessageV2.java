/*
 * Same shape as LaunchStateMessage, except that nodeComponent, nodeName and durationMillis are
 * declared in a different order. It registers itself with its DEFAULT_INSTANCE when the class
 * loads.
 */
package unnamed;

public final class LaunchStateMessageV2 extends emq implements enn {
    public static final LaunchStateMessageV2 DEFAULT_INSTANCE = new LaunchStateMessageV2();
    public int flags;
    public long lastUpdateMillis;
    public String nodeComponent = "";
    public String nodeName = "";
    public long durationMillis;

    static {
        emq.G(LaunchStateMessageV2.class, DEFAULT_INSTANCE);
    }

    private LaunchStateMessageV2() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // The shifted code selects the result. methodToInvoke 4 builds a new instance, 6 returns
        // the default, 5 wraps the default in emk, 3 wraps it in enw, and 7 returns the value of
        // emq.C. Every other code gives null.
        int i = methodToInvoke - 1;
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        return i != 6 ? null : emq.C(LaunchStateMessageV2.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new emk(DEFAULT_INSTANCE);
            }
            return new LaunchStateMessageV2();
        }
        Object[] objArr = {"", "", "", "", ""};
        LaunchStateMessageV2 launchStateMessageV2 = DEFAULT_INSTANCE;
        return new enw(launchStateMessageV2, "", objArr);
    }
}
