package com.android.onboarding;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OnboardingProtos$LogProto extends GeneratedMessageLite<OnboardingProtos$LogProto, OnboardingProtos$LogProto$Builder> implements MessageLiteOrBuilder {
    public static final int ACTIVITYNODEARGUMENTEXTRACTED_FIELD_NUMBER = 6;
    private OnboardingProtos$ActivityNodeArgumentExtractedProto activityNodeArgumentExtracted_;
    public static final int ACTIVITYNODEEXECUTEDDIRECTLY_FIELD_NUMBER = 1;
    private OnboardingProtos$ActivityNodeExecutedDirectlyProto activityNodeExecutedDirectly_;
    public static final int ACTIVITYNODEEXECUTEDFORRESULT_FIELD_NUMBER = 2;
    private OnboardingProtos$ActivityNodeExecutedForResultProto activityNodeExecutedForResult_;
    public static final int ACTIVITYNODEEXECUTEDSYNCHRONOUSLY_FIELD_NUMBER = 11;
    private OnboardingProtos$ActivityNodeExecutedSynchronouslyProto activityNodeExecutedSynchronously_;
    public static final int ACTIVITYNODEEXTRACTARGUMENT_FIELD_NUMBER = 5;
    private OnboardingProtos$ActivityNodeExtractArgumentProto activityNodeExtractArgument_;
    public static final int ACTIVITYNODEFAILEDVALIDATION_FIELD_NUMBER = 4;
    private OnboardingProtos$ActivityNodeFailedValidationProto activityNodeFailedValidation_;
    public static final int ACTIVITYNODEFAIL_FIELD_NUMBER = 8;
    private OnboardingProtos$ActivityNodeFailProto activityNodeFail_;
    public static final int ACTIVITYNODERESULTRECEIVED_FIELD_NUMBER = 9;
    private OnboardingProtos$ActivityNodeResultReceivedProto activityNodeResultReceived_;
    public static final int ACTIVITYNODESETRESULT_FIELD_NUMBER = 7;
    private OnboardingProtos$ActivityNodeSetResultProto activityNodeSetResult_;
    public static final int ACTIVITYNODESTARTEXECUTESYNCHRONOUSLY_FIELD_NUMBER = 10;
    private OnboardingProtos$ActivityNodeStartExecuteSynchronouslyProto activityNodeStartExecuteSynchronously_;
    public static final int ACTIVITYNODEVALIDATING_FIELD_NUMBER = 3;
    private OnboardingProtos$ActivityNodeValidatingProto activityNodeValidating_;
    private int bitField0_;
    private static volatile Parser<OnboardingProtos$LogProto> PARSER;
    static final OnboardingProtos$LogProto DEFAULT_INSTANCE = new OnboardingProtos$LogProto();

    static {
        GeneratedMessageLite.registerDefaultInstance(OnboardingProtos$LogProto.class, DEFAULT_INSTANCE);
    }

    private OnboardingProtos$LogProto() {
    }

    final void setActivityNodeExecutedForResult(OnboardingProtos$ActivityNodeExecutedForResultProto value) {
        value.getClass();
        this.activityNodeExecutedForResult_ = value;
        this.bitField0_ |= 2;
    }

    final void setActivityNodeResultReceived(OnboardingProtos$ActivityNodeResultReceivedProto value) {
        value.getClass();
        this.activityNodeResultReceived_ = value;
        this.bitField0_ |= 256;
    }

    final void setActivityNodeStartExecuteSynchronously(OnboardingProtos$ActivityNodeStartExecuteSynchronouslyProto value) {
        value.getClass();
        this.activityNodeStartExecuteSynchronously_ = value;
        this.bitField0_ |= 512;
    }

    final void setActivityNodeExecutedSynchronously(OnboardingProtos$ActivityNodeExecutedSynchronouslyProto value) {
        value.getClass();
        this.activityNodeExecutedSynchronously_ = value;
        this.bitField0_ |= 1024;
    }

    public static OnboardingProtos$LogProto$Builder newBuilder() {
        return (OnboardingProtos$LogProto$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OnboardingProtos$LogProto();
            case NEW_BUILDER:
                return new OnboardingProtos$LogProto$Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "activityNodeExecutedDirectly_", "activityNodeExecutedForResult_", "activityNodeValidating_", "activityNodeFailedValidation_", "activityNodeExtractArgument_", "activityNodeArgumentExtracted_", "activityNodeSetResult_", "activityNodeFail_", "activityNodeResultReceived_", "activityNodeStartExecuteSynchronously_", "activityNodeExecutedSynchronously_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1009\u0006\b\u1009\u0007\t\u1009\b\n\u1009\t\u000b\u1009\n", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OnboardingProtos$LogProto> parser = PARSER;
                if (parser == null) {
                    synchronized (OnboardingProtos$LogProto.class) {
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
