package com.android.onboarding;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OnboardingProtos$ActivityNodeExtractArgumentProto extends GeneratedMessageLite<OnboardingProtos$ActivityNodeExtractArgumentProto, OnboardingProtos$ActivityNodeExtractArgumentProto$Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    public static final int INTENT_FIELD_NUMBER = 3;
    private OnboardingProtos$IntentDataProto intent_;
    public static final int NODE_ID_FIELD_NUMBER = 1;
    private long nodeId_;
    public static final int NODE_NAME_FIELD_NUMBER = 2;
    private String nodeName_ = "";
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private long timestamp_;
    private static volatile Parser<OnboardingProtos$ActivityNodeExtractArgumentProto> PARSER;
    static final OnboardingProtos$ActivityNodeExtractArgumentProto DEFAULT_INSTANCE = new OnboardingProtos$ActivityNodeExtractArgumentProto();

    static {
        GeneratedMessageLite.registerDefaultInstance(OnboardingProtos$ActivityNodeExtractArgumentProto.class, DEFAULT_INSTANCE);
    }

    private OnboardingProtos$ActivityNodeExtractArgumentProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OnboardingProtos$ActivityNodeExtractArgumentProto();
            case NEW_BUILDER:
                return new OnboardingProtos$ActivityNodeExtractArgumentProto$Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "nodeId_", "nodeName_", "intent_", "timestamp_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1008\u0001\u0003\u1009\u0002\u0004\u1002\u0003", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OnboardingProtos$ActivityNodeExtractArgumentProto> parser = PARSER;
                if (parser == null) {
                    synchronized (OnboardingProtos$ActivityNodeExtractArgumentProto.class) {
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
