/*
 * Builder for OnboardingProtos$IntentDataProto, seeded with that message's DEFAULT_INSTANCE; it
 * declares no setters, so field changes come through inherited GeneratedMessageLite.Builder
 * methods.
 */
package com.android.onboarding;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OnboardingProtos$IntentDataProto$Builder extends GeneratedMessageLite.Builder<OnboardingProtos$IntentDataProto, OnboardingProtos$IntentDataProto$Builder>
    implements MessageLiteOrBuilder {
    OnboardingProtos$IntentDataProto$Builder() {
        super(OnboardingProtos$IntentDataProto.DEFAULT_INSTANCE);
    }
}
