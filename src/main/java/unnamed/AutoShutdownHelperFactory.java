package unnamed;

import android.content.Context;

/**
 * A simple factory class to assist in creating AutoShutdownHelper instances based on the provided
 * context.
 */
public final class AutoShutdownHelperFactory implements Factory {
    public final Context context;

    public AutoShutdownHelperFactory(Context context) {
        this.context = context;
    }

    /**
     * The passed context is ignored; the helper gets the context given to the constructor.
     */
    @Override
    public Object create(Context notUsed) {
        return new AutoShutdownHelper(context);
    }
}
