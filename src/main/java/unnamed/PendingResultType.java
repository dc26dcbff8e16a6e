/*
 * Pending base type that is also a TimedBackgroundLaunch and converts to a PendingResultContract.
 * CONVERTER is the shared codec.
 */
package unnamed;

public interface PendingResultType extends PendingBase, TimedBackgroundLaunch {
    public static final PendingResultConverter CONVERTER = PendingResultConverter.INSTANCE;

    PendingResultContract toPendingResult();
}
