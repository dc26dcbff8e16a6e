// Stand-in for Play services' UUID message (not served here): a UUID as its two 64-bit halves.
package com.google.android.gms.internal;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class zzgju extends zzgrz {
  /** Most significant bits. */
  public long zza;
  /** Least significant bits. */
  public long zzb;

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    output.writeFixed64(1, zza);
    output.writeFixed64(2, zzb);
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    return super.computeSerializedSize()
        + CodedOutputByteBufferNano.computeFixed64Size(1, zza)
        + CodedOutputByteBufferNano.computeFixed64Size(2, zzb);
  }

  @Override
  public zzgju mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0) {
        return this;
      } else if (tag == 9) {
        zza = input.readFixed64();
      } else if (tag == 17) {
        zzb = input.readFixed64();
      } else if (!WireFormatNano.parseUnknownField(input, tag)) {
        return this;
      }
    }
  }
}
