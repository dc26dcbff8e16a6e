/*
 * Holds one int, name, as protobuf field 1 (tag 8), written only when nonzero. mergeFrom reads it
 * back and skips unknown fields, and a later tag 8 overwrites an earlier one.
 */
package com.google.internal.api.auditrecording.external.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Event extends MessageNano {
    public int name;

    public Event() {
        clear();
    }

    public Event clear() {
        this.name = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int name = this.name;
        if (name != 0) {
            // name 0 produces no bytes, so inside AuditRecord such an Event still gets its field-2
            // tag but with length 0, because the Event object itself is non-null.
            output.writeInt32(1, name);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int name = this.name;
        // For name 200 the varint needs 2 bytes (200 > 127), so with its tag the field takes 3
        // bytes.
        return name != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(1, name) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public Event mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.name = input.readInt32();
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
