/*
 * Fluent builder for the executed-for-result message, which LogProto's builder takes in
 * setActivityNodeExecutedForResult. Each setter calls copyOnWrite, then the message's setter,
 * which also sets a presence bit, and returns this.
 */
package com.android.onboarding;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OnboardingProtos$ActivityNodeExecutedForResultProto$Builder extends GeneratedMessageLite.Builder<OnboardingProtos$ActivityNodeExecutedForResultProto, OnboardingProtos$ActivityNodeExecutedForResultProto$Builder>
    implements MessageLiteOrBuilder {
    OnboardingProtos$ActivityNodeExecutedForResultProto$Builder() {
        super(OnboardingProtos$ActivityNodeExecutedForResultProto.DEFAULT_INSTANCE);
    }

    public OnboardingProtos$ActivityNodeExecutedForResultProto$Builder setSourceNodeId(long value) {
        // Runs first so the write lands on the builder's own mutable copy rather than the shared
        // default instance or a message already built.
        copyOnWrite();
        ((OnboardingProtos$ActivityNodeExecutedForResultProto) this.instance).setSourceNodeId(value);
        return this;
    }

    public OnboardingProtos$ActivityNodeExecutedForResultProto$Builder setNodeId(long value) {
        copyOnWrite();
        ((OnboardingProtos$ActivityNodeExecutedForResultProto) this.instance).setNodeId(value);
        return this;
    }

    public OnboardingProtos$ActivityNodeExecutedForResultProto$Builder setNodeName(String value) {
        // A null name throws NullPointerException inside the message setter.
        copyOnWrite();
        ((OnboardingProtos$ActivityNodeExecutedForResultProto) this.instance).setNodeName(value);
        return this;
    }

    public OnboardingProtos$ActivityNodeExecutedForResultProto$Builder setTimestamp(long value) {
        copyOnWrite();
        ((OnboardingProtos$ActivityNodeExecutedForResultProto) this.instance).setTimestamp(value);
        // Presence bits in bitField0_ are source id 1, node id 2, name 4 and timestamp 8, so
        // setting only node id and timestamp gives 10.
        return this;
    }
}
