/*
 * Activity-kind pending contract, tied to the NODE_REF descriptor that PendingContractConverter
 * decodes with.
 */
package unnamed;

public interface PendingActivity extends PendingContract, ParcelableContractBase {
    TypeDescriptors typeInfo2 = TypeDescriptors.NODE_REF;
}
