/*
 * Holds four optional warranty-page values for the protobuf wire format, each with a bit in
 * bitField0 that writeTo, computeSerializedSize and mergeFrom all agree on. Bit 8 is neither set
 * nor tested, so a field 4 on the wire falls to the default branch and is skipped. warrantySku
 * starts as an empty string but is written only once bit 16 is set.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * What the warranty page reported: isLanguageClashes (field 1, bit 1), loadingTextDuration (field
 * 2, bit 2), userStayDuration (field 3, bit 4), warrantySku (field 5, bit 16).
 */
public final class WarrantyEventProto extends MessageNano implements Cloneable {
  public static final WarrantyEventProto DEFAULT_INSTANCE = new WarrantyEventProto();

  public int bitField0;
  public boolean isLanguageClashes;
  public long loadingTextDuration;
  public long userStayDuration;
  public String warrantySku = "";

  public MessageBuilder newBuilder() {
    return new MessageBuilder(this);
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if ((bitField0 & 1) != 0) {
      output.writeBool(1, isLanguageClashes);
    }
    if ((bitField0 & 2) != 0) {
      output.writeInt64(2, loadingTextDuration);
    }
    if ((bitField0 & 4) != 0) {
      output.writeInt64(3, userStayDuration);
    }
    if ((bitField0 & 16) != 0) {
      output.writeString(5, warrantySku);
    }
  }

  @Override
  protected int computeSerializedSize() {
    int size = 0;
    if ((bitField0 & 1) != 0) {
      size += CodedOutputByteBufferNano.computeBoolSize(1, isLanguageClashes);
    }
    if ((bitField0 & 2) != 0) {
      // A tag byte plus a varint: loadingTextDuration 1500 needs two varint bytes, 3 in all, and a
      // negative long takes 11.
      size += CodedOutputByteBufferNano.computeInt64Size(2, loadingTextDuration);
    }
    if ((bitField0 & 4) != 0) {
      size += CodedOutputByteBufferNano.computeInt64Size(3, userStayDuration);
    }
    if ((bitField0 & 16) != 0) {
      // Tag, length varint and UTF-8 bytes, so a three-letter ASCII sku costs 5 bytes.
      size += CodedOutputByteBufferNano.computeStringSize(5, warrantySku);
    }
    return size;
  }

  @Override
  public WarrantyEventProto mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8:
          isLanguageClashes = input.readBool();
          bitField0 |= 1;
          break;
        case 16:
          loadingTextDuration = input.readInt64();
          bitField0 |= 2;
          break;
        // A tag is the field number shifted left by three plus the wire type: 24 is field 3 as a
        // varint, and 42 is field 5 length-delimited.
        case 24:
          userStayDuration = input.readInt64();
          bitField0 |= 4;
          break;
        case 42:
          warrantySku = input.readString();
          bitField0 |= 16;
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }
}
