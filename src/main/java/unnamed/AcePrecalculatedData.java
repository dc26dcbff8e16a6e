package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * What the restore app's precalculation found out about ACE, handed to the steps in the extra
 * "ace_precalculated_data": field 1 aceEligible, field 2 spoonReplacedAce.
 */
public final class AcePrecalculatedData extends MessageNano implements Cloneable {
  public static final AcePrecalculatedData DEFAULT_INSTANCE = new AcePrecalculatedData();

  public boolean aceEligible;
  public boolean spoonReplacedAce;

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (aceEligible) {
      output.writeBool(1, true);
    }
    if (spoonReplacedAce) {
      output.writeBool(2, true);
    }
  }

  @Override
  protected int computeSerializedSize() {
    return (aceEligible ? 2 : 0) + (spoonReplacedAce ? 2 : 0);
  }

  @Override
  public AcePrecalculatedData mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8:
          aceEligible = input.readBool();
          break;
        case 16:
          spoonReplacedAce = input.readBool();
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }
}
