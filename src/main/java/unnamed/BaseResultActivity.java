package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.pixel.setupwizard.util.ActivityHelper;
import com.google.android.pixel.setupwizard.util.HelperRegistry;

/** A wizard step that reports a result code to the wizard manager and logs through analytics. */
public abstract class BaseResultActivity extends Activity {

  /** The app's analytics logging service, shared through the helper registry. */
  public LoggerHandle analytics;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    analytics = HelperRegistry.getOrCreateWithAppContext(
        this, LoggerHandle.class, context -> new LoggerHandle());
  }

  /** Ends the step with the result's code: the wizard manager's next step starts. */
  public final void reportResult(ResultCode result) {
    ActivityHelper.nextAction(result.getNumber(), this);
  }
}
