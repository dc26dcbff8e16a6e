/*
 * Builder for the failed-validation message, returned by that message's dynamicMethod NEW_BUILDER
 * case and seeded with its DEFAULT_INSTANCE; it adds no setters beyond those inherited from
 * GeneratedMessageLite.Builder.
 */
package com.android.onboarding;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OnboardingProtos$ActivityNodeFailedValidationProto$Builder extends GeneratedMessageLite.Builder<OnboardingProtos$ActivityNodeFailedValidationProto, OnboardingProtos$ActivityNodeFailedValidationProto$Builder>
    implements MessageLiteOrBuilder {
    OnboardingProtos$ActivityNodeFailedValidationProto$Builder() {
        super(OnboardingProtos$ActivityNodeFailedValidationProto.DEFAULT_INSTANCE);
    }
}
