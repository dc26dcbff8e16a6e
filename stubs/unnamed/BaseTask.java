// Stands in for the onboarding task library's task base (not served): the task service runs a task
// on the input its contract decodes, and hands the results of the nodes the task launched back to
// the handlers the task registered.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseTask {
  public static final long DEFAULT_TIMEOUT = 60_000L;

  public final StateRegistry states = new StateRegistry();
  public final Map<String, ResultRegistration> resultHandlers = new LinkedHashMap<>();
  public TaskEnvironment environment;

  public abstract Object execute(IntentData intentData);

  public abstract TaskContract getContract();

  public final Context getContext() {
    return environment.context;
  }

  public final boolean isCreated() {
    return environment != null;
  }

  /** Runs the task on the client's encoded input; the outcome as its contract encodes it. */
  public final PersistableBundle run(Context context, PersistableBundle args) {
    environment = new TaskEnvironment(context);
    states.lock();
    return encode(execute((IntentData) getContract().getInputDecoder().convert(args)));
  }

  /** Hands a launched node's result (null: the node failed) to the handler registered under key. */
  public final PersistableBundle deliver(String key, PersistableBundle result) {
    ResultRegistration registration = resultHandlers.get(key);
    if (registration == null) {
      throw new IllegalArgumentException("No result handler under " + key);
    }
    return encode(registration.deliver(result));
  }

  /** The outcome that starts an activity node with the given intent. */
  public final TaskOutcome launchNode(OnboardingNodeBase node, Intent intent) {
    Intent launch = node.performCreateIntent(getContext(), (Object) intent);
    IntentData data = new IntentData(launch.getAction(), launch.getPackage());
    data.flags = launch.getFlags();
    if (launch.getExtras() != null) {
      data.extras = new PersistableBundle(launch.getExtras());
    }
    LaunchRequest request = new LaunchRequest(new PersistableBundle(), null, this, null, new EncodedArgument(data),
        new Timeout(DEFAULT_TIMEOUT), environment, false, 0, states.toPersistableBundle(), null);
    return new LaunchResult(new PendingLaunch(false, request));
  }

  /** A node's result as the result bundle carries it. */
  public final ParsedResult parseResult(IntentContract node, PersistableBundle payload) {
    return new ParsedResult(node, payload);
  }

  /** The outcome as its contract encodes it; a result bundle as it stands. */
  private PersistableBundle encode(Object outcome) {
    if (outcome == null || outcome instanceof PersistableBundle) {
      return (PersistableBundle) outcome;
    }
    return (PersistableBundle) getContract().getResultEncoder().convert(outcome);
  }
}
