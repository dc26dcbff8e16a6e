/*
 * Singleton codec for PendingActivity contracts. fromBundle decodes through CodecUtil with the
 * NODE_REF descriptor, while parse and fromBundleOrDefault use TypeDescriptors.parseChainedNode
 * instead. launcher turns a PendingActivity into its timed launcher. It then wraps that launcher
 * in a MappedLauncher built with EventArgumentExtractor and a CodeMapper.
 */
package unnamed;

import android.os.PersistableBundle;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

public final class PendingContractConverter implements TimedLauncherProvider, BundleCodec2 {
    static final PendingContractConverter INSTANCE = new PendingContractConverter();
    private final TypeDescriptors typeInfo = PendingActivity.typeInfo2;

    private PendingContractConverter() {}

    public static final PendingActivity parse(PersistableBundle persistableBundle) {
        PersistableBundle bundle = persistableBundle;
        // A null bundle fails here, before parsing.
        bundle.getClass();
        return TypeDescriptors.parseChainedNode(bundle);
    }

    @Override 
    @InternalOnboardingApi
    public final TimedLauncher launcherTimed(Object obj) {
        throw null;
    }

    @Override 
    public final int getTargetUserId(Object obj) {
        // Android user id derived from the app uid
        return android.os.Process.myUid() / 100000;
    }

    @Override 
    @InternalOnboardingApi
    public final OnboardingLauncher launcher(Object obj) {
        PendingActivity pendingActivity = (PendingActivity) obj;
        // The timed launcher is obtained from the contract itself. The mapped launcher reuses its
        // label, and events are mapped through EventArgumentExtractor.
        TimedLauncher timedLauncher = pendingActivity.launcherTimed(fsp.a);
        EventArgumentExtractor eventArgumentExtractor = EventArgumentExtractor.INSTANCE;
        CodeMapper codeMapper = new CodeMapper(12);
        String str = timedLauncher.label;
        return new MappedLauncher(timedLauncher, eventArgumentExtractor, codeMapper, str);
    }

    @Override 
    public final PendingActivity fromBundle(PersistableBundle persistableBundle) {
        PersistableBundle bundle = persistableBundle;
        // A null bundle fails here, before CodecUtil decodes it.
        bundle.getClass();
        return (PendingActivity) CodecUtil.decode(typeInfo, bundle);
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
