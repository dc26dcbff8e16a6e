// Stands in for the onboarding contracts library's task contract base (not served): the node that
// the class's @OnboardingNode names (g = "package/subcomponent", h = name), whose arguments and
// results travel as PersistableBundles through the converters subclasses give.
package unnamed;

import android.content.ComponentName;
import android.os.PersistableBundle;
import com.android.onboarding.contracts.annotations.OnboardingNode;
import java.time.Duration;

public abstract class TaskContract {
  public static final String COMPONENT = "com.android.onboarding.task.COMPONENT";
  public static final String NODE = "com.android.onboarding.task.NODE";

  public String getNodeComponent() {
    return getClass().getAnnotation(OnboardingNode.class).g();
  }

  public String getNodeName() {
    return getClass().getAnnotation(OnboardingNode.class).h();
  }

  public final String getNodePackage() {
    return getNodeComponent().substring(0, getNodeComponent().indexOf('/'));
  }

  public final String getSubcomponent() {
    return getNodeComponent().substring(getNodeComponent().indexOf('/') + 1);
  }

  public final String identity() {
    return getNodeComponent();
  }

  public final NodeRef asNodeRef() {
    return new NodeRef(getNodeComponent(), getNodeName());
  }

  /** The intent a client binds to reach the node's task service. */
  public IntentData getTaskServiceIntent() {
    return new IntentData("com.android.onboarding.task.RUN_ONBOARDING_TASK", getNodePackage());
  }

  public Duration getTimeout() {
    return Duration.ofSeconds(getClass().getAnnotation(OnboardingNode.class).timeoutSeconds());
  }

  public boolean canAcceptInterrupt(InterruptReason reason) {
    return false;
  }

  /** The user the task runs for: the caller's own. */
  public int getTargetUserId(Object args) {
    return android.os.Process.myUserHandle().getIdentifier();
  }

  public ComponentName getTargetComponent(Object args) {
    return null;
  }

  protected abstract Object performExtractArgs(PersistableBundle bundle);

  protected abstract Object performExtractResult(PersistableBundle bundle);

  public abstract PersistableBundle performEncodeArgs(Object args);

  public abstract PersistableBundle performEncodeResult(Object result);

  /** The arguments as a client sends them: the node's component and name mark which task runs. */
  public ObjectConverter getInputEncoder() {
    return args -> {
      PersistableBundle bundle = performEncodeArgs(args);
      bundle.putString(COMPONENT, getNodeComponent());
      bundle.putString(NODE, getNodeName());
      return bundle;
    };
  }

  public ObjectConverter getInputDecoder() {
    return bundle -> performExtractArgs((PersistableBundle) bundle);
  }

  public ObjectConverter getResultEncoder() {
    return this::performEncodeResult;
  }

  public ObjectConverter getResultDecoder() {
    return bundle -> performExtractResult((PersistableBundle) bundle);
  }

  public PersistableBundle encodeArgs(Object args) {
    return (PersistableBundle) getInputEncoder().convert(args);
  }

  @Override
  public String toString() {
    return getNodeComponent() + "/" + getNodeName();
  }
}
