package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.pixel.setupwizard.util.FeatureFlag;
import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.setupdesign.GlifLayout;

import java.util.function.Consumer;

/**
 * Base of the setup screens. It keeps the activity-result launchers a screen registers: a
 * launcher's result comes back through onActivityResult to its callback.
 */
public class BaseSetupActivity extends Activity {
  private static final Logger LOG = new Logger(BaseSetupActivity.class);

  private final ResultRegistry resultRegistry =
      new ResultRegistry() {
        @Override
        public void onLaunch(int requestCode, ResultContract contract, Object input) {
          startActivityForResult(contract.createIntent(BaseSetupActivity.this, input), requestCode);
        }
      };
  private int launcherCount;
  /** Whether analytics events are logged; on unless setupwizard.feature.logging_enabled is false. */
  public static final FeatureFlag loggingPolicy = FeatureFlag.withSystemProp("logging_enabled", true);

  /** Binds the screen's layout to the id its page impressions are logged under. */
  protected final void bindLayout(GlifLayout layout, int loggingId) {
    LOG.i(getClass().getSimpleName() + " page logging id=" + loggingId);
  }

  public final ResultLauncher registerLauncher(ResultContract contract, Consumer<Object> callback) {
    return resultRegistry.register("activity_rq#" + launcherCount++, contract, callback);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }
}
