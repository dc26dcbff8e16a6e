/*
 * Holds the three int fields of an opt-in event and converts them to and from protobuf wire format
 * through the nano runtime. writeTo and computeSerializedSize visit the fields in the same order
 * and skip any field equal to 0, so a cleared message encodes to zero bytes. mergeFrom reads tags
 * until the input ends and overwrites whichever fields appear.
 */
package com.google.common.logging.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SetupWizardLogProto$PixelEmailOptInEvent extends MessageNano {
    public int optInVisibility;
    public int originalState;
    public int savedState;

    public SetupWizardLogProto$PixelEmailOptInEvent() {
        clear();
    }

    public SetupWizardLogProto$PixelEmailOptInEvent clear() {
        this.originalState = 0;
        this.savedState = 0;
        this.optInVisibility = 0;
        // -1 marks the serialized size as not yet computed, so the next getSerializedSize
        // recomputes it instead of reusing a stale value.
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int originalState = this.originalState;
        if (originalState != 0) {
            output.writeInt32(1, originalState);
        }
        int savedState = this.savedState;
        if (savedState != 0) {
            output.writeInt32(2, savedState);
        }
        int optInVisibility = this.optInVisibility;
        if (optInVisibility != 0) {
            output.writeInt32(3, optInVisibility);
        }
        super.writeTo(output);
    }

    /**
     * Must count exactly the fields writeTo emits; if the two disagree, a length prefix built from
     * this size would not match the bytes written.
     */
    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int originalState = this.originalState;
        if (originalState != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, originalState);
        }
        int savedState = this.savedState;
        if (savedState != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, savedState);
        }
        int optInVisibility = this.optInVisibility;
        return optInVisibility != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(3, optInVisibility) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public SetupWizardLogProto$PixelEmailOptInEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is the field number shifted left by 3 plus the wire type: field 1 as varint
            // gives 8, field 2 gives 16, field 3 gives 24. A tag of 0 means the input is
            // exhausted.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.originalState = input.readInt32();
                    break;
                case 16:
                    this.savedState = input.readInt32();
                    break;
                case 24:
                    this.optInVisibility = input.readInt32();
                    break;
                default:
                    // Unrecognized tags are skipped so that input with extra fields still parses;
                    // parseUnknownField returning false ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
