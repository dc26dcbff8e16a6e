package unnamed;

import android.app.Activity;

import com.google.android.pixel.setupwizard.util.FeatureFlag;
import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.setupdesign.GlifLayout;

/** Base of the setup screens. */
public class BaseSetupActivity extends Activity {
  private static final Logger LOG = new Logger(BaseSetupActivity.class);

  /** Whether analytics events are logged; on unless setupwizard.feature.logging_enabled is false. */
  public static final FeatureFlag loggingPolicy = FeatureFlag.withSystemProp("logging_enabled", true);

  /** Binds the screen's layout to the id its page impressions are logged under. */
  protected final void bindLayout(GlifLayout layout, int loggingId) {
    LOG.i(getClass().getSimpleName() + " page logging id=" + loggingId);
  }
}
