package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Small functions chosen by caseId: 8 maps a warranty task's input to the Settings warranty page's
 * input; 16 to 20 print one element of a list or array for LifecycleBundles.valueToString.
 */
public final class CodeMapper implements Function1<Object, String> {
  private final int caseId;

  public CodeMapper(int caseId) {
    this.caseId = caseId;
  }

  public Object map(Object value) {
    if (caseId == 8) {
      return new SuwWarrantyContract.Input(((IntentData) value).payload());
    }
    return invoke(value);
  }

  @Override
  public String invoke(Object value) {
    return LifecycleBundles.valueToString(value);
  }
}
