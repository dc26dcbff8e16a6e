package com.android.onboarding;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OnboardingProtos$ActivityNodeSetResultProto extends GeneratedMessageLite<OnboardingProtos$ActivityNodeSetResultProto, OnboardingProtos$ActivityNodeSetResultProto$Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    public static final int NODE_ID_FIELD_NUMBER = 1;
    private long nodeId_;
    public static final int NODE_NAME_FIELD_NUMBER = 2;
    private String nodeName_ = "";
    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    private long timestamp_;
    private static volatile Parser<OnboardingProtos$ActivityNodeSetResultProto> PARSER;
    static final OnboardingProtos$ActivityNodeSetResultProto DEFAULT_INSTANCE = new OnboardingProtos$ActivityNodeSetResultProto();

    static {
        GeneratedMessageLite.registerDefaultInstance(OnboardingProtos$ActivityNodeSetResultProto.class, DEFAULT_INSTANCE);
    }

    private OnboardingProtos$ActivityNodeSetResultProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OnboardingProtos$ActivityNodeSetResultProto();
            case NEW_BUILDER:
                return new OnboardingProtos$ActivityNodeSetResultProto$Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "nodeId_", "nodeName_", "timestamp_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1008\u0001\u0003\u1002\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OnboardingProtos$ActivityNodeSetResultProto> parser = PARSER;
                if (parser == null) {
                    synchronized (OnboardingProtos$ActivityNodeSetResultProto.class) {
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
