/*
 * Pending contract that supplies timed launchers and converts to a PendingActivity. CONVERTER is
 * the shared codec.
 */
package unnamed;

public interface PendingContract extends PendingBase, TimedLauncherProvider {
    public static final PendingContractConverter CONVERTER = PendingContractConverter.INSTANCE;

    PendingActivity toActivityContract();
}
