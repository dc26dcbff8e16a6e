package unnamed;

import android.os.BaseBundle;
import kotlin.jvm.functions.Function1;

/**
 * Prints one entry of the captured bundle as "key=value" for LifecycleBundles.bundleToString.
 */
public final class BundleKeyFormatter implements Function1<Object, String> {
  private final BaseBundle bundle;

  public BundleKeyFormatter(BaseBundle bundle, int unused) {
    this.bundle = bundle;
  }

  @Override
  public String invoke(Object key) {
    return key + "=" + bundle.get((String) key);
  }
}
