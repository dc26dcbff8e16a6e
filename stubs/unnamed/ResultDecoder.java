// Stands in for the onboarding contracts library's result decoder (not served): the output type's
// codec reads the result bundle.
package unnamed;

import android.os.PersistableBundle;

public final class ResultDecoder {
  private final BundleCodec2 codec;

  public ResultDecoder(BundleCodec2 codec, int unused) {
    this.codec = codec;
  }

  public Object decode(PersistableBundle bundle) {
    return codec.fromBundle(bundle);
  }
}
