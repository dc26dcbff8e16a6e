package com.android.onboarding;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OnboardingProtos$ActivityNodeExecutedSynchronouslyProto extends GeneratedMessageLite<OnboardingProtos$ActivityNodeExecutedSynchronouslyProto, OnboardingProtos$ActivityNodeExecutedSynchronouslyProto$Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    public static final int NODE_ID_FIELD_NUMBER = 2;
    private long nodeId_;
    public static final int NODE_NAME_FIELD_NUMBER = 3;
    private String nodeName_ = "";
    public static final int SOURCE_NODE_ID_FIELD_NUMBER = 1;
    private long sourceNodeId_;
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private long timestamp_;
    private static volatile Parser<OnboardingProtos$ActivityNodeExecutedSynchronouslyProto> PARSER;
    static final OnboardingProtos$ActivityNodeExecutedSynchronouslyProto DEFAULT_INSTANCE = new OnboardingProtos$ActivityNodeExecutedSynchronouslyProto();

    static {
        GeneratedMessageLite.registerDefaultInstance(OnboardingProtos$ActivityNodeExecutedSynchronouslyProto.class, DEFAULT_INSTANCE);
    }

    private OnboardingProtos$ActivityNodeExecutedSynchronouslyProto() {
    }

    final void setNodeId(long value) {
        this.bitField0_ |= 2;
        this.nodeId_ = value;
    }

    final void setNodeName(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.nodeName_ = value;
    }

    final void setTimestamp(long value) {
        this.bitField0_ |= 8;
        this.timestamp_ = value;
    }

    public static OnboardingProtos$ActivityNodeExecutedSynchronouslyProto$Builder newBuilder() {
        return (OnboardingProtos$ActivityNodeExecutedSynchronouslyProto$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OnboardingProtos$ActivityNodeExecutedSynchronouslyProto();
            case NEW_BUILDER:
                return new OnboardingProtos$ActivityNodeExecutedSynchronouslyProto$Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "sourceNodeId_", "nodeId_", "nodeName_", "timestamp_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u1008\u0002\u0004\u1002\u0003", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OnboardingProtos$ActivityNodeExecutedSynchronouslyProto> parser = PARSER;
                if (parser == null) {
                    synchronized (OnboardingProtos$ActivityNodeExecutedSynchronouslyProto.class) {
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
