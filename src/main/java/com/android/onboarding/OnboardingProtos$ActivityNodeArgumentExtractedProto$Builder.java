/*
 * Builder for the argument-extracted message, created by that message's dynamicMethod NEW_BUILDER
 * case; it declares no setters, so any field change comes through inherited
 * GeneratedMessageLite.Builder methods.
 */
package com.android.onboarding;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OnboardingProtos$ActivityNodeArgumentExtractedProto$Builder extends GeneratedMessageLite.Builder<OnboardingProtos$ActivityNodeArgumentExtractedProto, OnboardingProtos$ActivityNodeArgumentExtractedProto$Builder>
    implements MessageLiteOrBuilder {
    OnboardingProtos$ActivityNodeArgumentExtractedProto$Builder() {
        super(OnboardingProtos$ActivityNodeArgumentExtractedProto.DEFAULT_INSTANCE);
    }
}
