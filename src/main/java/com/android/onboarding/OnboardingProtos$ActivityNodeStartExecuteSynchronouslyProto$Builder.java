/*
 * Fluent builder for the start-execute-synchronously message, handed to LogProto's builder through
 * setActivityNodeStartExecuteSynchronously. It covers all four fields; each setter runs
 * copyOnWrite, calls the matching message setter, which sets one bit of bitField0_, and returns
 * this so calls chain.
 */
package com.android.onboarding;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OnboardingProtos$ActivityNodeStartExecuteSynchronouslyProto$Builder extends GeneratedMessageLite.Builder<OnboardingProtos$ActivityNodeStartExecuteSynchronouslyProto, OnboardingProtos$ActivityNodeStartExecuteSynchronouslyProto$Builder>
    implements MessageLiteOrBuilder {
    OnboardingProtos$ActivityNodeStartExecuteSynchronouslyProto$Builder() {
        super(OnboardingProtos$ActivityNodeStartExecuteSynchronouslyProto.DEFAULT_INSTANCE);
    }

    public OnboardingProtos$ActivityNodeStartExecuteSynchronouslyProto$Builder setSourceNodeId(long value) {
        // copyOnWrite keeps the write off the shared default instance and off messages this
        // builder already built.
        copyOnWrite();
        ((OnboardingProtos$ActivityNodeStartExecuteSynchronouslyProto) this.instance).setSourceNodeId(value);
        return this;
    }

    public OnboardingProtos$ActivityNodeStartExecuteSynchronouslyProto$Builder setNodeId(long value) {
        copyOnWrite();
        ((OnboardingProtos$ActivityNodeStartExecuteSynchronouslyProto) this.instance).setNodeId(value);
        return this;
    }

    public OnboardingProtos$ActivityNodeStartExecuteSynchronouslyProto$Builder setNodeName(String value) {
        // The message setter throws NullPointerException for a null name before touching any
        // state.
        copyOnWrite();
        ((OnboardingProtos$ActivityNodeStartExecuteSynchronouslyProto) this.instance).setNodeName(value);
        return this;
    }

    public OnboardingProtos$ActivityNodeStartExecuteSynchronouslyProto$Builder setTimestamp(long value) {
        copyOnWrite();
        ((OnboardingProtos$ActivityNodeStartExecuteSynchronouslyProto) this.instance).setTimestamp(value);
        // Bits are source id 1, node id 2, name 4 and timestamp 8; all four set gives 15.
        return this;
    }
}
