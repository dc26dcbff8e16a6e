/*
 * Holds a single byte-array sessionId as protobuf field 2, tag 18. It is written only when its
 * contents differ from the empty array, and mergeFrom restores it from tag 18 and skips any other
 * tag.
 */
package com.google.internal.api.auditrecording.external.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class AuditToken extends MessageNano {
    public byte[] sessionId;

    public AuditToken() {
        clear();
    }

    public AuditToken clear() {
        this.sessionId = WireFormatNano.EMPTY_BYTES;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Arrays.equals compares contents, so any zero-length array counts as empty and is
        // skipped, not only the shared constant.
        if (!Arrays.equals(this.sessionId, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(2, this.sessionId);
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // For a 16-byte sessionId, computeBytesSize gives 1 tag byte + 1 length byte + 16 data
        // bytes = 18.
        return !Arrays.equals(this.sessionId, WireFormatNano.EMPTY_BYTES) ? size + CodedOutputByteBufferNano.computeBytesSize(2, this.sessionId) : size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public AuditToken mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 18:
                    // A later tag 18 replaces the earlier sessionId rather than appending to it.
                    this.sessionId = input.readBytes();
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
