// Stands in for the onboarding contracts library's intent description (not served): an action, a
// target package, flags and extras, as a task receives its input or a client binds a task service.
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

public final class IntentData implements BundleConvertible {
  public static final IntentDataCreator CREATOR = new IntentDataCreator();

  public String action;
  public final String packageName;
  public int flags;
  public IntentActions targetKind = IntentActions.SERVICE;
  public PersistableBundle extras = new PersistableBundle();

  public IntentData(String action, String packageName) {
    this.action = action;
    this.packageName = packageName;
  }

  public Intent getIntent() {
    return new Intent(action).setPackage(packageName).addFlags(flags).putExtras(new Bundle(extras));
  }

  public Intent toIntent() {
    return getIntent();
  }

  public PersistableBundle payload() {
    return extras;
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    bundle.putString("action", action);
    bundle.putString("package", packageName);
    bundle.putInt("flags", flags);
    bundle.putPersistableBundle("extras", extras);
    return bundle;
  }
}
