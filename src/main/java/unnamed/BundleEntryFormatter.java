package unnamed;

import android.os.BaseBundle;
import kotlin.jvm.functions.Function1;

/**
 * Small functions over one captured value, chosen by caseId: 3 encodes a contract's input into the
 * intent that starts the contract's node; 9 prints one bundle entry as "key=value".
 */
public final class BundleEntryFormatter implements Function1<Object, String> {
  private final Object captured;
  private final int caseId;

  public BundleEntryFormatter(Object captured, int caseId) {
    this.captured = captured;
    this.caseId = caseId;
  }

  public EncodedArgument encode(Object input) {
    return new EncodedArgument(((SuwWarrantyContract) captured).createIntent((SuwWarrantyContract.Input) input));
  }

  @Override
  public String invoke(Object key) {
    return key + "=" + LifecycleBundles.valueToString(((BaseBundle) captured).get((String) key));
  }
}
