package unnamed;

import com.google.android.pixel.setupwizard.util.ActivityHelper;

/** A wizard step that reports a result code to the wizard manager and logs through analytics. */
public abstract class BaseResultActivity extends BaseSetupActivity {

  /** Ends the step with the result's code: the wizard manager's next step starts. */
  public final void reportResult(ResultCode result) {
    ActivityHelper.nextAction(result.getNumber(), this);
  }
}
