/*
 * Fluent builder for the executed-synchronously message, passed to LogProto's builder through
 * setActivityNodeExecutedSynchronously. It has no source-node-id setter, so that field keeps its
 * zero default and its presence bit stays clear.
 */
package com.android.onboarding;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OnboardingProtos$ActivityNodeExecutedSynchronouslyProto$Builder extends GeneratedMessageLite.Builder<OnboardingProtos$ActivityNodeExecutedSynchronouslyProto, OnboardingProtos$ActivityNodeExecutedSynchronouslyProto$Builder>
    implements MessageLiteOrBuilder {
    OnboardingProtos$ActivityNodeExecutedSynchronouslyProto$Builder() {
        super(OnboardingProtos$ActivityNodeExecutedSynchronouslyProto.DEFAULT_INSTANCE);
    }

    public OnboardingProtos$ActivityNodeExecutedSynchronouslyProto$Builder setNodeId(long value) {
        // copyOnWrite comes first so the change goes to the builder's own copy and earlier built
        // messages stay unchanged.
        copyOnWrite();
        ((OnboardingProtos$ActivityNodeExecutedSynchronouslyProto) this.instance).setNodeId(value);
        return this;
    }

    public OnboardingProtos$ActivityNodeExecutedSynchronouslyProto$Builder setNodeName(String value) {
        // Null is rejected with NullPointerException by the message setter.
        copyOnWrite();
        ((OnboardingProtos$ActivityNodeExecutedSynchronouslyProto) this.instance).setNodeName(value);
        return this;
    }

    public OnboardingProtos$ActivityNodeExecutedSynchronouslyProto$Builder setTimestamp(long value) {
        copyOnWrite();
        ((OnboardingProtos$ActivityNodeExecutedSynchronouslyProto) this.instance).setTimestamp(value);
        return this;
    }
}
