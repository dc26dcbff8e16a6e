/*
 * Nano protobuf message with one string, languageTag, written and sized only while bit 1 of
 * bitField is set. Parsing sets that bit, and newBuilder hands the instance to a MessageBuilder
 * for changes.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** The locale the user left the locale picker with: languageTag (field 1, bit 1). */
public final class LocaleRecord extends MessageNano implements Cloneable {
  public static final LocaleRecord DEFAULT_INSTANCE = new LocaleRecord();

  public int bitField;
  /**
   * With its bit clear the tag is left out of the output; with the bit set it is written even when
   * empty.
   */
  public String languageTag = "";

  public MessageBuilder newBuilder() {
    return new MessageBuilder(this);
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if ((bitField & 1) != 0) {
      output.writeString(1, languageTag);
    }
  }

  @Override
  protected int computeSerializedSize() {
    // With the bit clear the message serializes to zero bytes.
    return (bitField & 1) != 0 ? CodedOutputByteBufferNano.computeStringSize(1, languageTag) : 0;
  }

  @Override
  public LocaleRecord mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited: (1<<3)|2.
        case 10:
          languageTag = input.readString();
          bitField |= 1;
          break;
        default:
          // Unknown fields are skipped and not kept.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }
}
