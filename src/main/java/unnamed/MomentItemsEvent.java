/*
 * Nano protobuf message holding five booleans, one per moment-page item. Presence bits, field
 * numbers and tags follow one pattern (bit 1<<k, field k+1, tag (k+1)<<3), which keeps the writer,
 * the sizer and the parser in step. A field is written only when it was set through its bit or
 * read by mergeFrom.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Which items the moment page shows. A field is sent only when its presence bit is set: 1 chat,
 * 2 memory, 4 imagine, 8 circle, 0x10 add-me (fields 1 to 5).
 */
public final class MomentItemsEvent extends MessageNano implements Cloneable {
  public static final MomentItemsEvent DEFAULT_INSTANCE = new MomentItemsEvent();

  /**
   * A field whose bit is clear is omitted even when its boolean is true.
   */
  public int presenceBits;
  public boolean chatEnabled;
  public boolean memoryEnabled;
  public boolean imagineEnabled;
  public boolean circleEnabled;
  public boolean addMeEnabled;

  public MessageBuilder newBuilder() {
    return new MessageBuilder(this);
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if ((presenceBits & 1) != 0) {
      output.writeBool(1, chatEnabled);
    }
    if ((presenceBits & 2) != 0) {
      output.writeBool(2, memoryEnabled);
    }
    if ((presenceBits & 4) != 0) {
      output.writeBool(3, imagineEnabled);
    }
    if ((presenceBits & 8) != 0) {
      output.writeBool(4, circleEnabled);
    }
    if ((presenceBits & 0x10) != 0) {
      output.writeBool(5, addMeEnabled);
    }
  }

  /**
   * The mask 0x1f keeps the five known bits. For example, bits 1, 8 and 0x10 set give bitCount 3,
   * so the size is 6 bytes.
   */
  @Override
  protected int computeSerializedSize() {
    // Each set field is one tag byte and one value byte.
    return 2 * Integer.bitCount(presenceBits & 0x1f);
  }

  @Override
  public MomentItemsEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      // Every tag uses varint wire type 0: 8, 16, 24, 32 and 40 stand for fields 1 to 5.
      switch (tag) {
        case 0:
          return this;
        case 8:
          chatEnabled = input.readBool();
          presenceBits |= 1;
          break;
        case 16:
          memoryEnabled = input.readBool();
          presenceBits |= 2;
          break;
        case 24:
          imagineEnabled = input.readBool();
          presenceBits |= 4;
          break;
        case 32:
          circleEnabled = input.readBool();
          presenceBits |= 8;
          break;
        case 40:
          addMeEnabled = input.readBool();
          presenceBits |= 0x10;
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
