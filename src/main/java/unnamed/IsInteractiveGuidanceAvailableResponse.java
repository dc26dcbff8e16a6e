package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IsInteractiveGuidanceAvailableResponse extends GeneratedMessageLite<IsInteractiveGuidanceAvailableResponse, IsInteractiveGuidanceAvailableResponse.Builder> implements MessageLiteOrBuilder {
    public static final IsInteractiveGuidanceAvailableResponse DEFAULT_INSTANCE;
    public boolean available;
    public int bitField0;

    private IsInteractiveGuidanceAvailableResponse() {
    }

    public IsInteractiveGuidanceAvailableResponse(int nullVar) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object o, Object o1) {
        int methodIndex = method.ordinal();
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new IsInteractiveGuidanceAvailableResponse(0);
            }
            if (methodIndex == 4) {
                return new Builder();
            }
            if (methodIndex != 5) {
                if (methodIndex != 6) {
                    return methodIndex == 0 ? Byte.valueOf((byte) 1) : null;
                }
                return new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
            return DEFAULT_INSTANCE;
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", new Object[]{"bitField0", "available"});
    }

    public static final class Builder extends GeneratedMessageLite.Builder<IsInteractiveGuidanceAvailableResponse, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        /** Sets available together with its presence bit. */
        public Builder setAvailable(boolean value) {
            copyOnWrite();
            instance.bitField0 |= 1;
            instance.available = value;
            return this;
        }
    }

    static {
        IsInteractiveGuidanceAvailableResponse isInteractiveGuidanceAvailableResponse = new IsInteractiveGuidanceAvailableResponse(0);
        DEFAULT_INSTANCE = isInteractiveGuidanceAvailableResponse;
        registerDefaultInstance(IsInteractiveGuidanceAvailableResponse.class, isInteractiveGuidanceAvailableResponse);
    }
}
