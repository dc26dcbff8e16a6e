/*
 * Encodes a nested FeatureState and an int32 skip reason as protobuf fields 1 and 2. presenceBits
 * records which are present, writeTo and computeSerializedSize test the same bits, and mergeFrom
 * sets them while reading until the input ends.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** The SubZero page's outcome: featureState (field 1, bit 1), skipReason (field 2, bit 2). */
public final class SubZeroSetupState extends MessageNano implements Cloneable {
  public static final SubZeroSetupState DEFAULT_INSTANCE = new SubZeroSetupState();

  public int presenceBits;
  public FeatureState featureState;
  public int skipReason;

  public MessageBuilder newBuilder() {
    return new MessageBuilder(this);
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if ((presenceBits & 1) != 0) {
      // featureState must be non-null whenever bit 1 is set.
      output.writeMessage(1, featureState);
    }
    if ((presenceBits & 2) != 0) {
      output.writeInt32(2, skipReason);
    }
  }

  @Override
  protected int computeSerializedSize() {
    int size = 0;
    if ((presenceBits & 1) != 0) {
      // The nested message costs its tag byte, a length varint and its own serialized size.
      size += CodedOutputByteBufferNano.computeMessageSize(1, featureState);
    }
    if ((presenceBits & 2) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, skipReason);
    }
    return size;
  }

  @Override
  public SubZeroSetupState mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1 with the length-delimited wire type; a new FeatureState is read each
        // time, so a repeated field 1 keeps only the last one.
        case 10:
          featureState = new FeatureState();
          input.readMessage(featureState);
          presenceBits |= 1;
          break;
        case 16:
          skipReason = input.readInt32();
          presenceBits |= 2;
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }
}
