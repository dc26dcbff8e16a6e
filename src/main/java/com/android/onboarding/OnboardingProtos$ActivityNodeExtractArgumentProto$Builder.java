/*
 * Builder for the extract-argument message, obtained from that message's dynamicMethod NEW_BUILDER
 * case; it declares no setters, so field values arrive only through inherited
 * GeneratedMessageLite.Builder methods.
 */
package com.android.onboarding;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OnboardingProtos$ActivityNodeExtractArgumentProto$Builder extends GeneratedMessageLite.Builder<OnboardingProtos$ActivityNodeExtractArgumentProto, OnboardingProtos$ActivityNodeExtractArgumentProto$Builder>
    implements MessageLiteOrBuilder {
    OnboardingProtos$ActivityNodeExtractArgumentProto$Builder() {
        super(OnboardingProtos$ActivityNodeExtractArgumentProto.DEFAULT_INSTANCE);
    }
}
