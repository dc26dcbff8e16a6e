// Stands in for the Settings app's contract of its setup-wizard warranty page (another app's
// contracts library, not served): the page starts on action SUW_DIGITAL_WARRANTY in
// com.android.settings, with the step's wizard extras, and answers with a result bundle.
package unnamed;

import android.os.PersistableBundle;

public final class SuwWarrantyContract {
  public static final SuwWarrantyContract INSTANCE = new SuwWarrantyContract();

  public String identity() {
    return "com.android.settings/settings";
  }

  public NodeRef asNodeRef() {
    return new NodeRef(identity(), "SuwWarranty");
  }

  public ObjectConverter getResultDecoder() {
    return bundle -> new BundleResult((PersistableBundle) bundle);
  }

  public IntentData createIntent(Input input) {
    IntentData intent = new IntentData("com.google.android.settings.warranty.SUW_DIGITAL_WARRANTY", "com.android.settings");
    intent.extras = input.wizardExtras;
    return intent;
  }

  @Override
  public String toString() {
    return "SuwWarrantyContract(" + identity() + ")";
  }

  /** The page's input: the wizard extras, under the request code the step starts it with. */
  public static final class Input implements ContractInput, CodedRequest {
    final PersistableBundle wizardExtras;

    public Input(PersistableBundle wizardExtras) {
      this.wizardExtras = wizardExtras;
    }

    @Override
    public int getRequestCode() {
      return 1;
    }
  }
}
