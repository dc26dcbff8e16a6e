package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Whether the screenshots opt-in was already carried over from another device, handed to the steps
 * in the extra "skipPixelScreenshotsOptIn": field 1 consentTransferred.
 */
public final class ScreenshotsOptInTransfer extends MessageNano implements Cloneable {
  public static final ScreenshotsOptInTransfer DEFAULT_INSTANCE = new ScreenshotsOptInTransfer();

  public boolean consentTransferred;

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (consentTransferred) {
      output.writeBool(1, true);
    }
  }

  @Override
  protected int computeSerializedSize() {
    return consentTransferred ? 2 : 0;
  }

  @Override
  public ScreenshotsOptInTransfer mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8:
          consentTransferred = input.readBool();
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }
}
