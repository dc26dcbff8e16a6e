/*
 * Fluent builder for the result-received message, consumed by LogProto's builder through
 * setActivityNodeResultReceived; each setter copies on write, delegates to the message setter and
 * returns this.
 */
package com.android.onboarding;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OnboardingProtos$ActivityNodeResultReceivedProto$Builder extends GeneratedMessageLite.Builder<OnboardingProtos$ActivityNodeResultReceivedProto, OnboardingProtos$ActivityNodeResultReceivedProto$Builder>
    implements MessageLiteOrBuilder {
    OnboardingProtos$ActivityNodeResultReceivedProto$Builder() {
        super(OnboardingProtos$ActivityNodeResultReceivedProto.DEFAULT_INSTANCE);
    }

    public OnboardingProtos$ActivityNodeResultReceivedProto$Builder setNodeId(long value) {
        copyOnWrite();
        ((OnboardingProtos$ActivityNodeResultReceivedProto) this.instance).setNodeId(value);
        return this;
    }

    public OnboardingProtos$ActivityNodeResultReceivedProto$Builder setNodeName(String value) {
        // A null name fails with NullPointerException in the message setter.
        copyOnWrite();
        ((OnboardingProtos$ActivityNodeResultReceivedProto) this.instance).setNodeName(value);
        return this;
    }

    public OnboardingProtos$ActivityNodeResultReceivedProto$Builder setTimestamp(long value) {
        copyOnWrite();
        ((OnboardingProtos$ActivityNodeResultReceivedProto) this.instance).setTimestamp(value);
        // In this message the bits are node id 1, name 2 and timestamp 4, so setting all three
        // leaves bitField0_ at 7.
        return this;
    }
}
