package com.android.onboarding;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** The intent a node was started with, as its log events carry it. No field is set here yet. */
public final class OnboardingProtos$IntentDataProto extends GeneratedMessageLite<OnboardingProtos$IntentDataProto, OnboardingProtos$IntentDataProto$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<OnboardingProtos$IntentDataProto> PARSER;
    static final OnboardingProtos$IntentDataProto DEFAULT_INSTANCE = new OnboardingProtos$IntentDataProto();

    static {
        GeneratedMessageLite.registerDefaultInstance(OnboardingProtos$IntentDataProto.class, DEFAULT_INSTANCE);
    }

    private OnboardingProtos$IntentDataProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OnboardingProtos$IntentDataProto();
            case NEW_BUILDER:
                return new OnboardingProtos$IntentDataProto$Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OnboardingProtos$IntentDataProto> parser = PARSER;
                if (parser == null) {
                    synchronized (OnboardingProtos$IntentDataProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
