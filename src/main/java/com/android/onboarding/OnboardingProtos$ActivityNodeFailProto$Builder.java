/*
 * Builder for the node-fail message, seeded with its DEFAULT_INSTANCE; with no setters declared
 * here, any field values arrive through inherited GeneratedMessageLite.Builder methods.
 */
package com.android.onboarding;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OnboardingProtos$ActivityNodeFailProto$Builder extends GeneratedMessageLite.Builder<OnboardingProtos$ActivityNodeFailProto, OnboardingProtos$ActivityNodeFailProto$Builder>
    implements MessageLiteOrBuilder {
    OnboardingProtos$ActivityNodeFailProto$Builder() {
        super(OnboardingProtos$ActivityNodeFailProto.DEFAULT_INSTANCE);
    }
}
