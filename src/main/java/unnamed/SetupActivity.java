package unnamed;

import android.app.Activity;

import com.google.android.pixel.setupwizard.util.FeatureFlag;

/** Base of the app's own pages, with the switch for its analytics logging. */
public abstract class SetupActivity extends Activity {

  /** Whether analytics events are logged; on unless setupwizard.feature.logging_enabled is false. */
  public static final FeatureFlag loggingPolicy = FeatureFlag.withSystemProp("logging_enabled", true);
}
