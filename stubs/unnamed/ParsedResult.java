// Stands in for the onboarding task library's result of a node read from a result bundle (not
// served): the bundle as the node answered it.
package unnamed;

import android.os.PersistableBundle;

public final class ParsedResult extends TaskOutcome {
  public final IntentContract node;
  public final PersistableBundle value;

  public ParsedResult(IntentContract node, PersistableBundle value) {
    super(null, null);
    this.node = node;
    this.value = value;
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    bundle.putString("resultType", "node");
    bundle.putPersistableBundle("result", value);
    return bundle;
  }
}
