package unnamed;

import android.os.Bundle;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/** Protos that travel in a bundle as their serialized bytes. */
public final class BundleProtos {
  private BundleProtos() {}

  /**
   * The message under {@code key}, parsed as the type of {@code defaultInstance}, or null when the
   * bundle has none.
   */
  public static MessageNano getProto(Bundle bundle, String key, MessageNano defaultInstance) {
    byte[] bytes = bundle.getByteArray(key);
    if (bytes == null) {
      return null;
    }
    try {
      return MessageNano.mergeFrom(defaultInstance.clone(), bytes);
    } catch (InvalidProtocolBufferNanoException | CloneNotSupportedException e) {
      throw new IllegalArgumentException("Bad " + key + " message", e);
    }
  }
}
