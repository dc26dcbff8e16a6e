/*
 * Holds a repeated int32 field of resource ids. Each element is encoded as its own field-1 entry
 * with tag 8 rather than as a packed block. mergeFrom appends each run of consecutive tag-8 values
 * to the existing array, so merging two messages concatenates their ids.
 */
package com.google.internal.api.auditrecording.external.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class AndroidTextDetails extends MessageNano {
    public int[] resourceIds;

    public AndroidTextDetails() {
        clear();
    }

    public AndroidTextDetails clear() {
        // Starts from the shared empty array rather than null, so length checks and appends work
        // before any merge.
        this.resourceIds = WireFormatNano.EMPTY_INT_ARRAY;
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int[] resourceIds = this.resourceIds;
        if (resourceIds != null && resourceIds.length > 0) {
            int i = 0;
            while (true) {
                int[] currentIds = this.resourceIds;
                if (i >= currentIds.length) {
                    break;
                }
                // Each element, including 0, gets its own tag; zeros are not skipped inside a
                // repeated field.
                output.writeInt32(1, currentIds[i]);
                i++;
            }
        }
        super.writeTo(output);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        int[] resourceIds = this.resourceIds;
        if (resourceIds == null || resourceIds.length <= 0) {
            return size;
        }
        // dataSize sums only the varint bytes of the values. For ids {5, 300} that is 1 + 2 = 3
        // bytes, and with two tag bytes the field adds 5.
        int dataSize = 0;
        for (int i = 0; i < this.resourceIds.length; i++) {
            dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(resourceIds[i]);
        }
        // one tag byte per repeated element
        return size + dataSize + (resourceIds.length * 1);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public AndroidTextDetails mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // Counts the consecutive tag-8 entries starting at the one just read, without
                    // consuming them, so the values can then be read in order.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                    int i = this.resourceIds == null ? 0 : this.resourceIds.length;
                    int[] newArray = new int[i + length];
                    if (i != 0) {
                        System.arraycopy(this.resourceIds, 0, newArray, 0, i);
                    }
                    // Between values the loop consumes the next tag-8 so the following readInt32
                    // lands on a value. The last value is read after the loop without consuming a
                    // tag, which leaves the next tag for the outer readTag. Example: 2 existing
                    // ids and a run of 3 give a 5-slot array; slots 0–1 are copied, the loop fills
                    // 2–3 and the line after it fills 4.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.resourceIds = newArray;
                    break;
                }
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
