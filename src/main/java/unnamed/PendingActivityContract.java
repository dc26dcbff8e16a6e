/*
 * Pending contract for an activity launch whose state lives in an IntentData bundle. Node name,
 * component, creator id, target user id and extras are read from fixed keys in that bundle.
 * Parceling, hashing and equality go to the data. Persistable conversion adds a TYPE of ACTIVITY.
 * launcher and launcherTimed each return a new PendingActivityApi around this contract.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

@InternalOnboardingApi
public final class PendingActivityContract implements Parcelable, PendingActivity, BundleConvertible {

    public static final PendingActivityCreator CREATOR = new PendingActivityCreator(0);
    public final IntentData data;

    @Override 
    public final ComponentRef asComponentRef() {
        throw null;
    }

    @Override 
    public final NodeRef asNodeRef() {
        return new NodeRefImpl(this);
    }

    @Override 
    public final Object getArgument() {
        // A fixed placeholder string is returned for every contract, so the event argument never
        // depends on the data.
        return "<ERASED>";
    }

    public final long getCreatorId() {
        // Returns -1 when no creator id is stored.
        return data.bundle.getLong("com.android.onboarding.pending.CREATOR_ID", -1);
    }

    public final PersistableBundle getExtras() {
        PersistableBundle bundle = data.bundle;
        // Returns null when no extras are stored, and PendingActivityApi checks for that before
        // using them.
        return bundle.getPersistableBundle("com.android.onboarding.pending.activity.EXTRAS");
    }

    @Override 
    public final int describeContents() {
        return data.describeContents();
    }

    @Override 
    public final boolean equals(Object other) {
        boolean areEqual;
        // The same instance gives true at once. Otherwise only another PendingActivityContract
        // whose data matches under fwj.d compares equal.
        if (this != other) {
            areEqual = other instanceof PendingActivityContract && fwj.d(data, ((PendingActivityContract) other).data);
        } else {
            areEqual = true;
        }
        return areEqual;
    }

    @Override 
    public final String getNodeComponent() {
        // Unlike the creator id, a missing component has no default and fails with
        // IllegalStateException. getNodeName does the same for the NODE key.
        String string = data.bundle.getString("com.android.onboarding.pending.COMPONENT");
        if (string == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return string;
    }

    @Override 
    public final String getNodeName() {
        String string = data.bundle.getString("com.android.onboarding.pending.NODE");
        if (string == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return string;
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
    public final int getTargetUserId(Object obj) {
        // Stored target user id, falling back to the Android user id derived from the app uid
        return data.bundle.getInt("com.android.onboarding.pending.TARGET_USER_ID", android.os.Process.myUid() / 100000);
    }

    @Override 
    public final int hashCode() {
        return data.hashCode();
    }

    @Override 
    public final String identity() {
        return IdentityUtils.identityOf(this);
    }

    @Override 
    @InternalOnboardingApi
    public final OnboardingLauncher launcher(Object obj) {
        // The input is cast but ignored, and the launcher depends only on this contract.
        fsp input = (fsp) obj;
        return new PendingActivityApi(this);
    }

    @Override 
    public final PersistableBundle toPersistableBundle() {
        // Tags the data's persistable form with TYPE set to ACTIVITY.
        PersistableBundle bundle = data.toPersistableBundle();
        bundle.putString("com.android.onboarding.pending.TYPE", "ACTIVITY");
        return bundle;
    }

    @Override 
    public final String toString() {
        // Produces PendingContract.Activity(contract=…,action=…,package=…,targetUserId=…). For
        // example, with uid 1010123 and no stored id, it shows targetUserId=10.
        StringBuilder sb = new StringBuilder();
        StringBuilder append = sb.append("PendingContract.Activity(");
        StringBuilder append2 = append.append("contract=" + IdentityUtils.identityOf(this));
        StringBuilder append3 = append2.append(",action=" + data.action);
        StringBuilder append4 = append3.append(",package=" + data.packageName);
        StringBuilder append5 = append4.append(",targetUserId=" + data.bundle.getInt("com.android.onboarding.pending.TARGET_USER_ID", android.os.Process.myUid() / 100000));
        return sb.append(")").toString();
    }

    @Override 
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        data.writeToParcel(parcel, flags);
    }

    @Override 
    @InternalOnboardingApi
    public final TimedLauncher launcherTimed(Object input) {
        return new PendingActivityApi(this);
    }

    public PendingActivityContract(IntentData intentData) {
        this.data = intentData;
    }

    public PendingActivityContract(Intent intent) {
        this(new IntentData(intent));
    }

    @Override 
    public final PendingActivity toActivityContract() {
        // Already an activity contract, so this returns itself, whereas ParcelableContract builds
        // a new one.
        return this;
    }
}
