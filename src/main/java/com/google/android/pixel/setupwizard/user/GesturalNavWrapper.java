/*
 * Launches the setup wizard's gesture intro screen for a result and turns its outcome into the
 * next setup action. It first checks that gestural navigation hints are enabled and that the
 * launcher package offers the gesture sandbox. If either check or the launch fails, it moves on
 * with RESULT_FIRST_USER and finishes. The launch flag gates onActivityResult, which advances with
 * RESULT_OK only for a result other than canceled.
 */
package com.google.android.pixel.setupwizard.user;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.pixel.setupwizard.util.ActivityHelper;
import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.pixel.setupwizard.util.SystemResUtils;
import com.google.android.setupcompat.util.WizardManagerHelper;
import com.google.android.setupdesign.transition.TransitionHelper;

/** Activity that wraps subactivities for use in setup flow. */
public class GesturalNavWrapper extends Activity {
  private static final Logger LOG = new Logger(GesturalNavWrapper.class);

  static final int GESTURAL_NAV_REQUEST_CODE = 10003;
  static final String LAUNCHER_PACKAGE_NAME = "com.google.android.apps.nexuslauncher";
  static final String ACTION_GESTURE_SANDBOX = "com.android.quickstep.action.GESTURE_SANDBOX";

  /**
   * Set only after the intro launch succeeds; until then onActivityResult never advances setup.
   */
  private boolean isGestureIntroLaunched = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    TransitionHelper.applyForwardTransition(this);
    TransitionHelper.applyBackwardTransition(this);
    super.onCreate(savedInstanceState);
    if (!SystemResUtils.getShowGesturalNavHints(this)) {
      LOG.w("The default value of gestural navigation is disabled.");
      ActivityHelper.nextAction(RESULT_FIRST_USER, this);
      finish();
      return;
    }
    ActivityHelper.setThemeFromConfig(this);
    startSubactivity();
  }

  protected void startSubactivity() {
    // The launcher is missing or doesn't provide the gesture sandbox.
    if (!isActivityAvailable(
        new Intent(ACTION_GESTURE_SANDBOX).setPackage(LAUNCHER_PACKAGE_NAME))) {
      ActivityHelper.nextAction(RESULT_FIRST_USER, this);
      finish();
      return;
    }

    // The intro screen lives in another package, so it is addressed by an explicit component and
    // carries over the wizard extras.
    Intent activityIntent =
        new Intent()
            .setComponent(
                new ComponentName(
                    "com.google.android.setupwizard",
                    "com.google.android.setupwizard.user.GestureIntroActivity"));
    WizardManagerHelper.copyWizardManagerExtras(getIntent(), activityIntent);

    if (!tryStartActivityForResult(activityIntent, GESTURAL_NAV_REQUEST_CODE)) {
      ActivityHelper.nextAction(RESULT_FIRST_USER, this);
      finish();
    } else {
      isGestureIntroLaunched = true;
    }
  }

  private boolean isActivityAvailable(Intent intent) {
    if (intent == null) {
      return false;
    }
    return !getPackageManager()
        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        .isEmpty();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A canceled intro finishes this wrapper without calling nextAction.
    if (resultCode != RESULT_CANCELED && isGestureIntroLaunched) {
      ActivityHelper.nextAction(RESULT_OK, this);
    }
    finish();
  }

  private boolean tryStartActivityForResult(Intent intent, int requestCode) {
    try {
      // A missing intro activity throws ActivityNotFoundException, which is reported as false so
      // the caller skips ahead.
      TransitionHelper.startActivityForResultWithTransition(this, intent, requestCode);
      return true;
    } catch (ActivityNotFoundException exc) {
      LOG.w("No handler for " + intent);
      return false;
    }
  }
}
