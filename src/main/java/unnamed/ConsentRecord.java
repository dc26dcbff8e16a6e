/*
 * Serializes and parses a record with repeated entries in field 1 and one optional detail in field
 * 2, using the protobuf nano wire format. writeTo and computeSerializedSize walk the fields in the
 * same order with the same presence test, so the two must change together. mergeFrom reads tags
 * until the input ends, appending each entry and merging any detail.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The consents a step records: its entries (field 1, repeated) and the dialer's consent detail
 * (field 2, bit 1).
 */
public final class ConsentRecord extends MessageNano implements Cloneable {
    public static final ConsentRecord DEFAULT_INSTANCE;
    /**
     * Bit 1 marks info_ as present; mergeFrom sets it, and it gates both writing and size counting
     * of field 2.
     */
    public int bitField0_;
    public ConsentDetail info_;
    /**
     * Starts as a zero-length array, so both loops run zero times for an empty record.
     */
    public ConsentEntry[] entry_ = new ConsentEntry[0];

    static {
        ConsentRecord consentRecord = new ConsentRecord(0);
        DEFAULT_INSTANCE = consentRecord;
    }

    private ConsentRecord() {
    }

    public MessageBuilder newBuilder() {
        return new MessageBuilder(this);
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        for (ConsentEntry entry : entry_) {
            output.writeMessage(1, entry);
        }
        if ((bitField0_ & 1) != 0) {
            output.writeMessage(2, info_);
        }
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        for (ConsentEntry entry : entry_) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, entry);
        }
        if ((bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, info_);
        }
        return size;
    }

    @Override
    public ConsentRecord mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input is exhausted.
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type; each entry copies the
                // array into one a slot longer, so reading three entries makes three copies.
                case 10:
                    ConsentEntry entry = new ConsentEntry();
                    input.readMessage(entry);
                    ConsentEntry[] entries = java.util.Arrays.copyOf(entry_, entry_.length + 1);
                    entries[entry_.length] = entry;
                    entry_ = entries;
                    break;
                case 18:
                    // A repeated field 2 merges into the existing info_ instead of replacing it.
                    if (info_ == null) {
                        info_ = new ConsentDetail();
                    }
                    input.readMessage(info_);
                    bitField0_ |= 1;
                    break;
                default:
                    // Unknown fields are skipped; a false result ends parsing and returns the
                    // record as read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public ConsentRecord(int i) {
    }
}
