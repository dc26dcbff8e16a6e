/*
 * Fluent builder for the top-level log message, whose eleven fields each hold one node-event
 * submessage. It exposes setters for four of them; each runs copyOnWrite, hands the value to
 * LogProto's setter and returns this.
 */
package com.android.onboarding;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OnboardingProtos$LogProto$Builder extends GeneratedMessageLite.Builder<OnboardingProtos$LogProto, OnboardingProtos$LogProto$Builder> implements MessageLiteOrBuilder {
    OnboardingProtos$LogProto$Builder() {
        super(OnboardingProtos$LogProto.DEFAULT_INSTANCE);
    }

    public OnboardingProtos$LogProto$Builder setActivityNodeExecutedForResult(OnboardingProtos$ActivityNodeExecutedForResultProto value) {
        // LogProto's setter throws NullPointerException on null, then stores the message and sets
        // bit 2 of bitField0_.
        copyOnWrite();
        ((OnboardingProtos$LogProto) this.instance).setActivityNodeExecutedForResult(value);
        return this;
    }

    public OnboardingProtos$LogProto$Builder setActivityNodeResultReceived(OnboardingProtos$ActivityNodeResultReceivedProto value) {
        copyOnWrite();
        ((OnboardingProtos$LogProto) this.instance).setActivityNodeResultReceived(value);
        return this;
    }

    public OnboardingProtos$LogProto$Builder setActivityNodeStartExecuteSynchronously(OnboardingProtos$ActivityNodeStartExecuteSynchronouslyProto value) {
        copyOnWrite();
        ((OnboardingProtos$LogProto) this.instance).setActivityNodeStartExecuteSynchronously(value);
        return this;
    }

    public OnboardingProtos$LogProto$Builder setActivityNodeExecutedSynchronously(OnboardingProtos$ActivityNodeExecutedSynchronouslyProto value) {
        copyOnWrite();
        ((OnboardingProtos$LogProto) this.instance).setActivityNodeExecutedSynchronously(value);
        // The other setters use bits 256, 512 and 1024, so setting result-received and
        // executed-synchronously gives 1280.
        return this;
    }
}
