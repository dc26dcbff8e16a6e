/*
 * Launcher for a pending activity contract. It builds the launch Intent from the contract's stored
 * intent data and records each state change as an Event through the default recorder. It also
 * keeps an outgoing result id inside the contract's extras bundle. setTimeoutMillis writes that id
 * into the contract's data, and getTimeoutMillis reads it back. createIntent instead works on a
 * new contract built from the stored data's Intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;

import j$.time.Instant;

public final class PendingActivityApi extends TimedLauncher implements ComponentNode {
    final PendingActivityContract contract;
    private final PendingActivityContract contractBase;

    @Override 
    public final Intent createIntent(Context context, Object obj) {
        ((fsp) obj).getClass();
        // A new contract with a new IntentData object is built, so the changes below are applied
        // to it rather than to this.contract's IntentData object.
        PendingActivityContract pendingActivityContract = new PendingActivityContract(new IntentData(contract.data.toIntent()));
        IntentData intentData = pendingActivityContract.data;
        // The source id derived from the launching context is stored under SOURCE_ID in the
        // outgoing data.
        intentData.bundle.putLong("com.android.onboarding.pending.SOURCE_ID", IntentNodeIds.sourceId(context));
        PersistableBundle extras = pendingActivityContract.getExtras();
        // Extras may be absent. When they are present, the outgoing result id is removed from them
        // before the data is turned into the returned Intent.
        if (extras != null) {
            PersistableBundle extras2 = extras;
            extras2.remove("com.android.onboarding.pending.OUTGOING_RESULT_ID");
        }
        return intentData.toIntent();
    }

    @Override 
    public final ComponentRef asComponentRef() {
        throw null;
    }

    @Override 
    public final NodeRef asNodeRef() {
        return new NodeRefImpl(contractBase);
    }

    @Override 
    public final void onStateChanged(boolean flag, long value, long id) {
        // Each call records one Event carrying the given id, the node reference, the value, the
        // contract's creator id, its LAUNCH_ID (or -1 when absent) and the current instant.
        EventRecorder eventRecorder = EventRecorders.DEFAULT;
        PendingActivityContract contract = this.contract;
        long creatorId = contract.getCreatorId();
        long sourceId = contract.data.bundle.getLong("com.android.onboarding.pending.LAUNCH_ID", -1);
        Instant instant = Instant.now();
        instant.getClass();
        NodeRef asNodeRef = asNodeRef();
        eventRecorder.record(new Event(id, asNodeRef, value, creatorId, sourceId, instant));
    }

    @Override 
    public final String getNodeComponent() {
        return contractBase.getNodeComponent();
    }

    @Override 
    public final String getNodeName() {
        return contractBase.getNodeName();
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
    public final String identity() {
        return IdentityUtils.identityOf(contractBase);
    }

    @Override 
    public final long getTimeoutMillis() {
        // -1 is returned both when there are no extras and when the extras lack the key.
        PersistableBundle bundle;
        PersistableBundle extras = contract.getExtras();
        if (extras != null) {
            bundle = extras;
            return bundle.getLong("com.android.onboarding.pending.OUTGOING_RESULT_ID", -1);
        }
        return -1;
    }

    @Override 
    public final void setTimeoutMillis(long resultId) {
        // Creates an empty extras bundle when none exists, writes resultId into it, and stores it
        // back under the EXTRAS key so a new bundle becomes part of the data. For example,
        // setTimeoutMillis(7) followed by getTimeoutMillis() returns 7.
        ResultIdWriter resultIdWriter = new ResultIdWriter(resultId);
        PendingActivityContract contract = this.contract;
        PersistableBundle extras = contract.getExtras();
        if (extras == null) {
            extras = new PersistableBundle();
        }
        resultIdWriter.a(extras);
        contract.data.bundle.putPersistableBundle("com.android.onboarding.pending.activity.EXTRAS", extras);
    }

    public PendingActivityApi(PendingActivityContract pendingActivityContract) {
        // The label is fixed, and both fields refer to the same contract.
        super("PendingActivityApiContract");
        this.contractBase = pendingActivityContract;
        this.contract = pendingActivityContract;
    }
}
