// Stand-in for Play services' audit session message (not served here): the session's UUID.
package com.google.android.gms.internal;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class zzaso extends zzgrz {
  public zzgju zza;

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (zza != null) {
      output.writeMessage(1, zza);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    return zza != null ? size + CodedOutputByteBufferNano.computeMessageSize(1, zza) : size;
  }

  @Override
  public zzaso mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      if (tag == 0) {
        return this;
      } else if (tag == 10) {
        zza = new zzgju();
        input.readMessage(zza);
      } else if (!WireFormatNano.parseUnknownField(input, tag)) {
        return this;
      }
    }
  }
}
