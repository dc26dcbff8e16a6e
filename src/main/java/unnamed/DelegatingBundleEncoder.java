/*
 * Forwards every write to the wrapped encoder unchanged. Each wrap adds another delegate layer,
 * and a chain of wraps still ends at the innermost encoder.
 */
package unnamed;

import android.os.PersistableBundle;

public final class DelegatingBundleEncoder implements BundleEncoder {
   public final BundleEncoder encoder;

   public DelegatingBundleEncoder(BundleEncoder encoder) {
      this.encoder = encoder;
   }

   @Override
   public final BundleEncoder wrap() {
      // Wraps this delegate rather than the inner encoder, so each call adds one more forwarding
      // layer.
      return new DelegatingBundleEncoder(this);
   }

   @Override
   public final PersistableBundle write(Object value) {
      return this.encoder.write(value);
   }
}
