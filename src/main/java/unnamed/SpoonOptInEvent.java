/*
 * Moves one optional boolean to and from the protobuf wire format. Bit 1 of presenceBits, not the
 * value, decides whether field 1 is written and counted. mergeFrom sets that bit as it reads, so a
 * false that was read is written back.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** Whether the user opted in on the spoon page (field 1, bit 1). */
public final class SpoonOptInEvent extends MessageNano implements Cloneable {
  public static final SpoonOptInEvent DEFAULT_INSTANCE = new SpoonOptInEvent();

  public int presenceBits;
  public boolean optedIn;

  public MessageBuilder newBuilder() {
    return new MessageBuilder(this);
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if ((presenceBits & 1) != 0) {
      output.writeBool(1, optedIn);
    }
  }

  @Override
  protected int computeSerializedSize() {
    // One tag byte plus one bool byte makes 2 when bit 1 is set, else 0, and this must match what
    // writeTo writes.
    return (presenceBits & 1) != 0 ? 2 : 0;
  }

  @Override
  public SpoonOptInEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8:
          optedIn = input.readBool();
          presenceBits |= 1;
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }
}
