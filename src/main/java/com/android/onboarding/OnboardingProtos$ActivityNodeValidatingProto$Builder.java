/*
 * Builder for the validating message, made by its dynamicMethod NEW_BUILDER case from
 * DEFAULT_INSTANCE; it offers no setters beyond those inherited from GeneratedMessageLite.Builder.
 */
package com.android.onboarding;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OnboardingProtos$ActivityNodeValidatingProto$Builder extends GeneratedMessageLite.Builder<OnboardingProtos$ActivityNodeValidatingProto, OnboardingProtos$ActivityNodeValidatingProto$Builder>
    implements MessageLiteOrBuilder {
    OnboardingProtos$ActivityNodeValidatingProto$Builder() {
        super(OnboardingProtos$ActivityNodeValidatingProto.DEFAULT_INSTANCE);
    }
}
