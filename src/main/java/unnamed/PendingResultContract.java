/*
 * Pending result contract with a request code, tied to the TASK_NODE descriptor that
 * PendingResultConverter decodes with.
 */
package unnamed;

public interface PendingResultContract extends PendingResultType, ParcelableContractBase {
    TypeDescriptors typeInfo3 = TypeDescriptors.TASK_NODE;

    int getRequestCode();
}
