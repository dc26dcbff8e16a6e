/*
 * Holds one String text_ under a bit field, starting non-null, and answers emq's requests through
 * method a.
 */
package unnamed;

public final class TosText extends emq implements enn {
    public static final TosText DEFAULT_INSTANCE;
    public int bitField0_;
    public String text_ = "";

    static {
        TosText tosText = new TosText();
        DEFAULT_INSTANCE = tosText;
        emq.G(TosText.class, tosText);
    }

    private TosText() {
    }

    @Override
    protected final Object a(int i, Object arg1) {
        // Codes 3 to 7 are answered; every other code returns null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", ""};
                TosText tosText = DEFAULT_INSTANCE;
                return new enw(tosText, "", objArr);
            case 3:
                return new TosText();
            case 4:
                return new emk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return emq.C(TosText.class);
            default:
                return null;
        }
    }
}
