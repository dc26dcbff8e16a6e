/*
 * Encodes the agent page's outcome as a protobuf nano message whose field presence lives in
 * bitField0 rather than in default values, so a field holding 0 or false still counts as set once
 * its bit is on. writeTo and computeSerializedSize test the same bits in field order, and
 * mergeFrom sets each bit as it reads that field.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The agent page's outcome: result (field 1, bit 1), skipReason (field 2, bit 2), alternateFlow
 * (field 3, bit 4).
 */
public final class AgentPageEvent extends MessageNano implements Cloneable {
  public static final AgentPageEvent DEFAULT_INSTANCE = new AgentPageEvent();

  public int bitField0;
  public AgentPageResult result;
  public int skipReason;
  public boolean alternateFlow;

  public MessageBuilder newBuilder() {
    return new MessageBuilder(this);
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if ((bitField0 & 1) != 0) {
      output.writeMessage(1, result);
    }
    if ((bitField0 & 2) != 0) {
      output.writeInt32(2, skipReason);
    }
    if ((bitField0 & 4) != 0) {
      output.writeBool(3, alternateFlow);
    }
  }

  @Override
  protected int computeSerializedSize() {
    int size = 0;
    if ((bitField0 & 1) != 0) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, result);
    }
    if ((bitField0 & 2) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, skipReason);
    }
    if ((bitField0 & 4) != 0) {
      // A bool with a one-byte tag always takes two bytes: tag 24 plus a varint of 0 or 1.
      size += 2;
    }
    return size;
  }

  @Override
  public AgentPageEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited; a fresh AgentPageResult replaces any earlier one
        // rather than merging into it.
        case 10:
          result = new AgentPageResult();
          input.readMessage(result);
          bitField0 |= 1;
          break;
        case 16:
          skipReason = input.readInt32();
          bitField0 |= 2;
          break;
        // Tag 24 is field 3 as a varint (3 << 3 | 0).
        case 24:
          alternateFlow = input.readBool();
          bitField0 |= 4;
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }
}
