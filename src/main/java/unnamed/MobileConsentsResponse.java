package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * The consents service's answer that the restore app's precalculation hands on in
 * AceEligibilityData. No step reads its fields: it keeps every field it is parsed from and writes
 * them back unchanged.
 */
public final class MobileConsentsResponse extends ExtendableMessageNano<MobileConsentsResponse> {
  @Override
  public MobileConsentsResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0 || !storeUnknownField(input, tag)) {
        return this;
      }
    }
  }
}
