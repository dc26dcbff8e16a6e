/*
 * Wraps one nested AndroidTextDetails message as field 1 and leaves it out when it is null.
 * writeTo writes it length-prefixed, computeSerializedSize adds its size plus tag and length, and
 * mergeFrom parses it from tag 10.
 */
package com.google.internal.api.auditrecording.external.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AndroidSetupWizardPixelTosTextDetails extends MessageNano {
    public AndroidTextDetails tosText;

    public AndroidSetupWizardPixelTosTextDetails() {
        clear();
    }

    public AndroidSetupWizardPixelTosTextDetails clear() {
        this.tosText = null;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        AndroidTextDetails androidTextDetails = this.tosText;
        if (androidTextDetails != null) {
            output.writeMessage(1, androidTextDetails);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        AndroidTextDetails androidTextDetails = this.tosText;
        // computeMessageSize includes the tag, the nested message's length varint and the nested
        // message's own serialized size.
        return androidTextDetails != null ? size + CodedOutputByteBufferNano.computeMessageSize(1, androidTextDetails) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public AndroidSetupWizardPixelTosTextDetails mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // An existing tosText is reused rather than replaced, so a second occurrence
                    // of field 1 merges into the first; their resource ids end up concatenated.
                    if (this.tosText == null) {
                        this.tosText = new AndroidTextDetails();
                    }
                    input.readMessage(this.tosText);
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
