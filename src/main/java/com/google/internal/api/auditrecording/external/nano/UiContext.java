/*
 * Carries an int32 context id (field 1) and an optional nested TextDetails (field 2) in the
 * protobuf nano wire format. A field at its default, 0 or null, is left out by writeTo and by
 * computeSerializedSize alike, so the computed size matches what is written. mergeFrom reads tags
 * until the input ends and merges into the values already held.
 */
package com.google.internal.api.auditrecording.external.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** The screen an audit record was made on: its context id and the texts it showed. */
public final class UiContext extends MessageNano {
    public int contextId;
    public TextDetails textDetails;

    public UiContext() {
        clear();
    }

    public UiContext clear() {
        this.contextId = 0;
        this.textDetails = null;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // A zero id is not written, so a message that set 0 and one that never set the id encode
        // to the same bytes.
        if (this.contextId != 0) {
            output.writeInt32(1, this.contextId);
        }
        if (this.textDetails != null) {
            output.writeMessage(2, this.textDetails);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.contextId != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.contextId);
        }
        return this.textDetails != null ? size + CodedOutputByteBufferNano.computeMessageSize(2, this.textDetails) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public UiContext mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint (1 << 3 | 0); a later occurrence overwrites an
                // earlier one.
                case 8:
                    this.contextId = input.readInt32();
                    break;
                // Tag 18 is field 2, length-delimited (2 << 3 | 2); an existing TextDetails is
                // reused, so repeated occurrences merge into one object.
                case 18:
                    if (this.textDetails == null) {
                        this.textDetails = new TextDetails();
                    }
                    input.readMessage(this.textDetails);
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
