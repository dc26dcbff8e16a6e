/*
 * Builder for the set-result message, seeded with its DEFAULT_INSTANCE; it declares no setters, so
 * changes come through inherited GeneratedMessageLite.Builder methods.
 */
package com.android.onboarding;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OnboardingProtos$ActivityNodeSetResultProto$Builder extends GeneratedMessageLite.Builder<OnboardingProtos$ActivityNodeSetResultProto, OnboardingProtos$ActivityNodeSetResultProto$Builder>
    implements MessageLiteOrBuilder {
    OnboardingProtos$ActivityNodeSetResultProto$Builder() {
        super(OnboardingProtos$ActivityNodeSetResultProto.DEFAULT_INSTANCE);
    }
}
