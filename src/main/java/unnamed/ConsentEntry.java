/*
 * Nano protobuf message for one consent entry. Each field is written and sized only while its
 * presence bit in bitField0 is set, and mergeFrom sets that bit as it reads the field, so a parsed
 * field is written back. writeTo and computeSerializedSize test the same bits, which keeps the
 * computed size equal to the bytes written. newBuilder hands this instance to a MessageBuilder,
 * which copies it before any change.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** One recorded consent: name (field 1, bit 1), value (field 2, bit 2), source (field 3, bit 4). */
public final class ConsentEntry extends MessageNano implements Cloneable {
  public static final ConsentEntry DEFAULT_INSTANCE = new ConsentEntry();

  /**
   * A field whose bit is clear is left out even when it holds a value, and a field whose bit is
   * set is written even when it is empty or 0.
   */
  public int bitField0;
  public String name = "";
  public String value = "";
  public int source;

  public MessageBuilder newBuilder() {
    return new MessageBuilder(this);
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if ((bitField0 & 1) != 0) {
      output.writeString(1, name);
    }
    if ((bitField0 & 2) != 0) {
      output.writeString(2, value);
    }
    if ((bitField0 & 4) != 0) {
      output.writeInt32(3, source);
    }
  }

  @Override
  protected int computeSerializedSize() {
    int size = 0;
    if ((bitField0 & 1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, name);
    }
    if ((bitField0 & 2) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(2, value);
    }
    if ((bitField0 & 4) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(3, source);
    }
    return size;
  }

  @Override
  public ConsentEntry mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      // Each tag is the field number shifted left three, plus the wire type: 10 = (1<<3)|2 is a
      // length-delimited string for field 1, 18 is field 2, and 24 = (3<<3)|0 is a varint for
      // field 3.
      switch (tag) {
        // Tag 0 means the input has ended.
        case 0:
          return this;
        case 10:
          name = input.readString();
          bitField0 |= 1;
          break;
        case 18:
          value = input.readString();
          bitField0 |= 2;
          break;
        case 24:
          source = input.readInt32();
          bitField0 |= 4;
          break;
        default:
          // Unknown fields are skipped and not kept. A false return, as for an end-group tag, ends
          // this message.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }
}
