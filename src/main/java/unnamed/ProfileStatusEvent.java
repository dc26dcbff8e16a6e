/*
 * Serializes the status string by hand with a protobuf CodedOutputStream over a byte buffer. Field
 * 1 is written only while bit 1 is set; otherwise the result is empty.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** The headstart profile status the device's account got (field 1, presence bit 1). */
public final class ProfileStatusEvent extends emq {
  public static final ProfileStatusEvent DEFAULT_INSTANCE = new ProfileStatusEvent();

  public int bitField0;
  public String status = "";

  public byte[] toByteArray() {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream output = CodedOutputStream.newInstance(bytes);
    try {
      if ((bitField0 & 1) != 0) {
        output.writeString(1, status);
      }
      // Flush moves the buffered bytes into the ByteArrayOutputStream; without it the array could
      // come out short.
      output.flush();
    } catch (IOException e) {
      // An IOException is rethrown unchecked.
      throw new IllegalStateException(e);
    }
    return bytes.toByteArray();
  }
}
