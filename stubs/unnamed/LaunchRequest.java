// Stands in for the onboarding task library's request that the orchestrator start a node for a task
// (not served): the intent to start, the request code and the key its result comes back under.
package unnamed;

import android.os.PersistableBundle;

public final class LaunchRequest implements BundleConvertible {
  public final PersistableBundle extras;
  public final ContractInput input;
  public final BaseTask task;
  public final IntentData serviceIntent;
  public final EncodedArgument argument;
  public final Timeout timeout;
  public final TaskEnvironment environment;
  public final boolean forResult;
  public final int requestCode;
  public final PersistableBundle state;
  public final String key;

  public LaunchRequest(PersistableBundle extras, ContractInput input, BaseTask task, IntentData serviceIntent,
      EncodedArgument argument, Timeout timeout, TaskEnvironment environment, boolean forResult, int requestCode,
      PersistableBundle state, String key) {
    this.extras = extras;
    this.input = input;
    this.task = task;
    this.serviceIntent = serviceIntent;
    this.argument = argument;
    this.timeout = timeout;
    this.environment = environment;
    this.forResult = forResult;
    this.requestCode = requestCode;
    this.state = state;
    this.key = key;
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle(extras);
    bundle.putPersistableBundle("intent", argument.intent.toPersistableBundle());
    bundle.putBoolean("forResult", forResult);
    bundle.putInt("requestCode", requestCode);
    bundle.putString("key", key);
    bundle.putLong("timeoutMillis", timeout.millis);
    bundle.putPersistableBundle("state", state);
    return bundle;
  }
}
