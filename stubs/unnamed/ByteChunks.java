// Stands in for the onboarding library's bundle chunking (not served): chunks of a marshalled
// PersistableBundle put back together; the precalculated data it puts in a step's launch extras,
// read back through the data's codec.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.PersistableBundle;
import java.io.ByteArrayOutputStream;
import java.util.List;

public final class ByteChunks {
  private ByteChunks() {}

  public static PersistableBundle toPersistableBundle(List<byte[]> chunks) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    for (byte[] chunk : chunks) {
      bytes.write(chunk, 0, chunk.length);
    }
    byte[] data = bytes.toByteArray();
    Parcel parcel = Parcel.obtain();
    try {
      parcel.unmarshall(data, 0, data.length);
      parcel.setDataPosition(0);
      return parcel.readPersistableBundle();
    } finally {
      parcel.recycle();
    }
  }

  /** The data under {@code key} decoded by {@code codec}; null when the extras hold none. */
  public static Object getProto(Bundle extras, String key, PrecalculatedDataCodec codec) {
    PersistableBundle data = extras.getParcelable(key, PersistableBundle.class);
    return data == null ? null : codec.fromBundle(data);
  }
}
