/*
 * Wraps a single int, skipReason, as protobuf field 1 and leaves it out of the encoding when it is
 * 0. mergeFrom restores it from tag 8 and skips everything else.
 */
package com.google.common.logging.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SetupWizardLogProto$PixelTosEvent extends MessageNano {
    public int skipReason;

    public SetupWizardLogProto$PixelTosEvent() {
        clear();
    }

    public SetupWizardLogProto$PixelTosEvent clear() {
        this.skipReason = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int skipReason = this.skipReason;
        // With skipReason 0 nothing is written, and decoding yields 0 again through clear(), so
        // the round trip still matches.
        if (skipReason != 0) {
            output.writeInt32(1, skipReason);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int skipReason = this.skipReason;
        // For skipReason 3 this adds one tag byte and one varint byte, 2 in total; a negative
        // value takes 10 varint bytes because int32 is sign-extended on the wire.
        return skipReason != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(1, skipReason) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public SetupWizardLogProto$PixelTosEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with varint wire type; a later occurrence overwrites an earlier
                // one.
                case 8:
                    this.skipReason = input.readInt32();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
