/*
 * Wraps a PendingActivityContract as a parcelable pending contract and component node. It forwards
 * parceling, bundle conversion, equality, hashing, naming and string form to the wrapped contract.
 * toActivityContract builds a new contract from the wrapped intent data instead of returning the
 * wrapper. launcher builds a PendingActivityApi around the wrapped contract and wraps it in an
 * ActivityContractDelegate.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

public final class ParcelableContract implements Parcelable, PendingContract, ComponentNode {
    public static final ParcelableContractCreator CREATOR = new ParcelableContractCreator(0);
    public final PendingActivityContract pending;

    public ParcelableContract(PendingActivityContract pendingActivityContract) {
        this.pending = pendingActivityContract;
    }

    @Override 
    @InternalOnboardingApi
    public final TimedLauncher launcherTimed(Object target) {
        throw null;
    }

    @Override 
    public final int getTargetUserId(Object target) {
        return pending.getTargetUserId(target);
    }

    @Override 
    public final PendingActivity toActivityContract() {
        // The wrapped data is turned into an Intent, and a new PendingActivityContract object is
        // built from that Intent, so the result is never this wrapper.
        IntentData intentData = pending.data;
        return new PendingActivityContract(intentData.toIntent());
    }

    @Override 
    public final ComponentRef asComponentRef() {
        throw null;
    }

    @Override 
    public final NodeRef asNodeRef() {
        // The node reference is built on the wrapped contract, not on this wrapper.
        return new NodeRefImpl(pending);
    }

    @Override 
    public final Object getArgument() {
        throw null;
    }

    @Override 
    public final int describeContents() {
        return pending.describeContents();
    }

    @Override 
    public final boolean equals(Object other) {
        // Compares the wrapped contract against the one wrapped by other. This is true only for a
        // ParcelableContract whose wrapped contract has equal data.
        return other instanceof ParcelableContract
                && pending.equals(((ParcelableContract) other).pending);
    }

    @Override 
    public final String getNodeComponent() {
        return pending.getNodeComponent();
    }

    @Override 
    public final String getNodeName() {
        return pending.getNodeName();
    }

    @Override 
    public final String getNodePackage() {
        throw null;
    }

    @Override 
    public final String getSubcomponent() {
        throw null;
    }

    @Override 
    public final int hashCode() {
        // Hashing only the wrapped contract keeps hashCode consistent with equals, which also
        // compares only the wrapped contract.
        return pending.hashCode();
    }

    @Override 
    public final String identity() {
        return IdentityUtils.identityOf(pending);
    }

    @Override 
    @InternalOnboardingApi
    public final OnboardingLauncher launcher(Object target) {
        fsp param = (fsp) target;
        // The launch target is cast but not used otherwise. The returned launcher depends only on
        // the wrapped contract.
        PendingActivityApi pendingActivityApi = new PendingActivityApi(pending);
        return new ActivityContractDelegate(pendingActivityApi);
    }

    @Override 
    public final PersistableBundle toPersistableBundle() {
        return pending.toPersistableBundle();
    }

    @Override 
    public final String toString() {
        return pending.toString();
    }

    @Override 
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null parcel fails here, before the wrapped contract writes anything.
        parcel.getClass();
        pending.writeToParcel(parcel, flags);
    }
}
