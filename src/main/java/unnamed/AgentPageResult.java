/*
 * Encodes two optional bools in the protobuf nano format, with presence held in bitField0 so false
 * still counts as set. mergeFrom turns on the bit for each field it reads, and writeTo and
 * computeSerializedSize consult the same bits.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** Whether the agent page was shown (field 1, bit 1) and accepted (field 2, bit 2). */
public final class AgentPageResult extends MessageNano implements Cloneable {
  public static final AgentPageResult DEFAULT_INSTANCE = new AgentPageResult();

  public int bitField0;
  public boolean shown;
  public boolean accepted;

  public MessageBuilder newBuilder() {
    return new MessageBuilder(this);
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if ((bitField0 & 1) != 0) {
      output.writeBool(1, shown);
    }
    if ((bitField0 & 2) != 0) {
      output.writeBool(2, accepted);
    }
  }

  @Override
  protected int computeSerializedSize() {
    // Each set bool costs one tag byte and one value byte, so with both bits set (bitField0 & 3 ==
    // 3) the size is 2 * 2 = 4, and with none set it is 0.
    return 2 * Integer.bitCount(bitField0 & 3);
  }

  @Override
  public AgentPageResult mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8:
          shown = input.readBool();
          bitField0 |= 1;
          break;
        // Tag 16 is field 2 as a varint (2 << 3 | 0).
        case 16:
          accepted = input.readBool();
          bitField0 |= 2;
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }
}
