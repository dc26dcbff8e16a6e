/*
 * Encodes a consent's source string and stage in the protobuf nano format, with presence tracked
 * in bitField so a default value still counts as set once its bit is on. mergeFrom sets each bit
 * as it reads that field, and writeTo and computeSerializedSize check the same bits in field
 * order.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** A consent's source (field 1, bit 1) and the stage it reached (field 3, bit 4). */
public final class ConsentDetail extends MessageNano implements Cloneable {
  public static final ConsentDetail DEFAULT_INSTANCE = new ConsentDetail();

  public int bitField;
  public String source = "";
  public int stage;

  public MessageBuilder newBuilder() {
    return new MessageBuilder(this);
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if ((bitField & 1) != 0) {
      output.writeString(1, source);
    }
    // Field 3 is guarded by 4, that is 1 << (3 - 1): each field's bit follows its field number.
    if ((bitField & 4) != 0) {
      output.writeInt32(3, stage);
    }
  }

  @Override
  protected int computeSerializedSize() {
    int size = 0;
    if ((bitField & 1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, source);
    }
    if ((bitField & 4) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(3, stage);
    }
    return size;
  }

  @Override
  public ConsentDetail mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10:
          source = input.readString();
          bitField |= 1;
          break;
        // Tag 24 is field 3 as a varint (3 << 3 | 0); a repeated occurrence overwrites the stage.
        case 24:
          stage = input.readInt32();
          bitField |= 4;
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }
}
