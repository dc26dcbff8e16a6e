package unnamed;

import android.content.Intent;

import j$.time.Instant;

import java.util.Objects;

/**
 * Records node start, end and resume events for the node id carried by the intent.
 */
public final class OnboardingEventListener implements EventListener {
    private final Intent intent;
    private final Supplier2 sourceSupplier;
    private boolean reported;
    private final OnboardingState node;
    private final Supplier2 enabledSupplier;

    public OnboardingEventListener(Supplier2 sourceSupplier, Intent intent, Supplier2 enabledSupplier, OnboardingState target) {
        this.sourceSupplier = sourceSupplier;
        this.intent = intent;
        this.enabledSupplier = enabledSupplier;
        this.node = target;
    }

    private void reportEventOnce() {
        Intent intent;
        // don't report twice
        if (!reported) {
            // only report while enabled
            if ((Boolean) this.enabledSupplier.invoke()) {
                reported = true;
                intent = this.intent;
                final ComponentNode node = this.node;
                long nodeId = IntentNodeIds.getNodeId(intent);
                Instant time = Instant.now();
                time.getClass();
                EventRecorders.recorder.record(new NodeStartEvent(node.asNodeRef(), nodeId, time));
            }
        }
    }

    @Override
    public final void onEvent(EventDispatcher eventDispatcher, EventType eventType) {
        // Dispatches on ordinal, so reordering EventType constants changes which events are
        // handled. Ordinals past 6 throw.
        switch(eventType.ordinal()) {
            case 0:
            case 1:
            case 6:
                return;
            case 2:
                long nodeId = IntentNodeIds.getNodeId(this.intent);
                if (nodeId == -1) {
                    Objects.toString(this.sourceSupplier);
                    OnboardingLog.warn("OnboardingApiContract", this.sourceSupplier.toString() + " does not contain node id.");
                }

                ComponentNode node = (ComponentNode)this.node;
                // The end event is recorded even when the intent has no node id (-1).
                EventRecorders.recorder.record(new NodeEndEvent(node.asNodeRef(), nodeId, Instant.now()));
                if (nodeId != -1) {
                    if (OnboardingState.waitingForResumeActivity.containsKey(nodeId)) {
                        Long waitingNodeId = (Long) OnboardingState.waitingForResumeActivity.get(nodeId);
                        // A missing waiting id is recorded as -1. Removing the entry keeps the
                        // resume event to a single record.
                        EventRecorders.recorder.record(new NodeResumeEvent(node.asNodeRef(), waitingNodeId != null ? waitingNodeId : ((long)-1), nodeId, Instant.now()));
                        OnboardingState.waitingForResumeActivity.remove(nodeId);
                    }
                }
                return;
            case 3:
            case 4:
                this.reportEventOnce();
               return;
            case 5:
                this.reportEventOnce();
                // Clears any pending resume wait for this node after reporting its start.
                OnboardingState.waitingForResumeActivity.remove(Long.valueOf(IntentNodeIds.getNodeId(this.intent)));
                return;
            default:
                throw new IllegalBranchException();
        }
    }
}
