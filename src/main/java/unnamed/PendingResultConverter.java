/*
 * Singleton codec for PendingResultContract. fromBundle and decodeObject decode through CodecUtil
 * with the TASK_NODE descriptor. parse and fromBundleOrDefault use TypeDescriptors.parseTaskNode
 * instead. Every entry point rejects a null bundle by calling getClass on it first.
 */
package unnamed;

import android.os.PersistableBundle;

public final class PendingResultConverter implements BundleCodec2 {
    static final PendingResultConverter INSTANCE = new PendingResultConverter();
    private final TypeDescriptors typeInfo = PendingResultContract.typeInfo3;

    private PendingResultConverter() {}

    public static final PendingResultContract parse(PersistableBundle persistableBundle) {
        PersistableBundle bundle = persistableBundle;
        bundle.getClass();
        return TypeDescriptors.parseTaskNode(bundle);
    }

    @Override 
    public final PendingResultContract fromBundle(PersistableBundle persistableBundle) {
        PersistableBundle bundle = persistableBundle;
        bundle.getClass();
        return (PendingResultContract) CodecUtil.decode(typeInfo, bundle);
    }

    @Override 
    public final Object decodeObject(Object obj) {
        return fromBundle((PersistableBundle) obj);
    }

    @Override 
    public final Object fromBundleOrDefault(PersistableBundle bundle) {
        return parse(bundle);
    }
}
