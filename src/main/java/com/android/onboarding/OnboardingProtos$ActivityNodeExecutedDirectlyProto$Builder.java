/*
 * Builder for the directly-executed message, made by dynamicMethod's NEW_BUILDER case; it has no
 * setters of its own.
 */
package com.android.onboarding;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OnboardingProtos$ActivityNodeExecutedDirectlyProto$Builder extends GeneratedMessageLite.Builder<OnboardingProtos$ActivityNodeExecutedDirectlyProto, OnboardingProtos$ActivityNodeExecutedDirectlyProto$Builder>
    implements MessageLiteOrBuilder {
    OnboardingProtos$ActivityNodeExecutedDirectlyProto$Builder() {
        // Starts from the shared default instance, so an untouched builder yields a message with
        // no field set.
        super(OnboardingProtos$ActivityNodeExecutedDirectlyProto.DEFAULT_INSTANCE);
    }
}
