/*
 * Tests for GesturalNavWrapper. A shadow of Resources.getBoolean answers the framework's
 * gestural-hints config from a static switch and passes every other id to the real code. With
 * hints on and the launcher's gesture sandbox resolvable, the wrapper starts GestureIntroActivity
 * with request code 10003 and passes its result on. Otherwise it skips with RESULT_FIRST_USER.
 */
package com.google.android.pixel.setupwizard.user;

import static com.google.android.pixel.setupwizard.user.WrapperSteps.assertNext;
import static com.google.android.pixel.setupwizard.user.WrapperSteps.assertSkipped;
import static com.google.android.pixel.setupwizard.user.WrapperSteps.installTarget;
import static com.google.android.pixel.setupwizard.user.WrapperSteps.wizardIntent;
import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GesturalNavWrapperTest.GestureHintsConfig.class)
public class GesturalNavWrapperTest {
  private static final Intent SANDBOX =
      new Intent("com.android.quickstep.action.GESTURE_SANDBOX")
          .setPackage("com.google.android.apps.nexuslauncher");

  /** The device's framework config: whether it shows gestural navigation hints. */
  @Implements(Resources.class)
  public static class GestureHintsConfig extends ShadowResources {
    /**
     * Static and shared by every test; tearDown sets it back to false.
     */
    static boolean showHints;
    @RealObject Resources real;

    @Implementation
    protected boolean getBoolean(int id) {
      // The config id is looked up on each call from the system resources.
      if (id == Resources.getSystem()
          .getIdentifier("config_showGesturalNavigationHints", "bool", "android")) {
        return showHints;
      }
      // @Direct calls the real getBoolean and not this shadow, so other ids keep their real values
      // and the call does not recurse.
      return reflector(ResourcesReflector.class, real).getBoolean(id);
    }

    @ForType(Resources.class)
    interface ResourcesReflector {
      @Direct
      boolean getBoolean(int id);
    }
  }

  @After
  public void tearDown() {
    // The skip test begins with hints off, so this reset must run after any test that turned them
    // on.
    GestureHintsConfig.showHints = false;
  }

  @Test
  public void launchesGestureIntro_andEndsStepWithOkWhenItReturns() {
    GestureHintsConfig.showHints = true;
    // Makes the sandbox intent resolve; without it the wrapper skips even with hints on.
    installTarget(SANDBOX, false);
    Activity activity = launch();

    IntentForResult intro = shadowOf(activity).getNextStartedActivityForResult();
    assertThat(intro.requestCode).isEqualTo(10003);
    assertThat(intro.intent.getComponent().getClassName())
        .isEqualTo("com.google.android.setupwizard.user.GestureIntroActivity");
    // The wizard bundle from the launch intent is passed on to the intro.
    assertThat(intro.intent.hasExtra("wizardBundle")).isTrue();

    shadowOf(activity).receiveResult(intro.intent, Activity.RESULT_OK, null);
    assertNext(activity, Activity.RESULT_OK);
    assertThat(activity.isFinishing()).isTrue();
  }

  @Test
  public void skipsWithFirstUser_whenHintsOffOrNoGestureSandbox() {
    // First skip: hints off. Second skip: hints on but no sandbox installed.
    assertSkipped(launch(), Activity.RESULT_FIRST_USER);

    GestureHintsConfig.showHints = true;
    assertSkipped(launch(), Activity.RESULT_FIRST_USER);
  }

  private static Activity launch() {
    return Robolectric.buildActivity(GesturalNavWrapper.class, wizardIntent(false, null, null))
        .setup().get();
  }
}
