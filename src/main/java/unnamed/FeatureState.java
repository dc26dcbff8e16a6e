/*
 * Nano protobuf message with two booleans, each written only while its bit in presenceBits is set.
 * mergeFrom sets a field's bit as it reads that field, so parsed fields are written back.
 * newBuilder hands the instance to a MessageBuilder for changes.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** Whether a feature's page was shown (field 1, bit 1) and opted in (field 2, bit 2). */
public final class FeatureState extends MessageNano implements Cloneable {
  public static final FeatureState DEFAULT_INSTANCE = new FeatureState();

  public int presenceBits;
  public boolean shown;
  public boolean optedIn;

  public MessageBuilder newBuilder() {
    return new MessageBuilder(this);
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if ((presenceBits & 1) != 0) {
      output.writeBool(1, shown);
    }
    if ((presenceBits & 2) != 0) {
      output.writeBool(2, optedIn);
    }
  }

  /**
   * The mask keeps only the two known bits. With both set, bitCount(3) is 2 and the size is 4
   * bytes; with only bit 2 set, it is 2 bytes.
   */
  @Override
  protected int computeSerializedSize() {
    // Each set field is one tag byte and one value byte.
    return 2 * Integer.bitCount(presenceBits & 3);
  }

  @Override
  public FeatureState mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 as a varint, (1<<3)|0, and tag 16 is field 2.
        case 8:
          shown = input.readBool();
          presenceBits |= 1;
          break;
        case 16:
          optedIn = input.readBool();
          presenceBits |= 2;
          break;
        default:
          // Unknown fields are skipped and dropped, so they are not written back.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }
}
