package com.google.android.pixel.setupwizard.user;

import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

  /** The device's framework config: whether it shows gestural navigation hints. */
  @Implements(Resources.class)
  public static class GestureHintsConfig extends ShadowResources {
    static boolean showHints;
    @RealObject Resources real;

    @Implementation
    protected boolean getBoolean(int id) {
      if (id == Resources.getSystem()
          .getIdentifier("config_showGesturalNavigationHints", "bool", "android")) {
        return showHints;
      }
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
    GestureHintsConfig.showHints = false;
  }

  @Test
  public void launchesGestureIntro_andEndsStepWithOkWhenItReturns() {
    GestureHintsConfig.showHints = true;
    addGestureSandbox();
    Activity activity = launch();

    IntentForResult intro = shadowOf(activity).getNextStartedActivityForResult();
    assertThat(intro.requestCode).isEqualTo(10003);
    assertThat(intro.intent.getComponent().getClassName())
        .isEqualTo("com.google.android.setupwizard.user.GestureIntroActivity");
    assertThat(intro.intent.getBooleanExtra("firstRun", false)).isTrue();

    shadowOf(activity).receiveResult(intro.intent, Activity.RESULT_OK, null);
    assertThat(shadowOf(activity).getResultCode()).isEqualTo(Activity.RESULT_OK);
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertThat(next.getAction()).isEqualTo("com.android.wizard.NEXT");
    assertThat(next.getIntExtra("com.android.setupwizard.ResultCode", 0)).isEqualTo(-1);
    assertThat(activity.isFinishing()).isTrue();
  }

  @Test
  public void skipsWithFirstUser_whenHintsOffOrNoGestureSandbox() {
    assertSkipped(launch());

    GestureHintsConfig.showHints = true;
    assertSkipped(launch());
  }

  private static void assertSkipped(Activity activity) {
    assertThat(shadowOf(activity).getResultCode()).isEqualTo(Activity.RESULT_FIRST_USER);
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertThat(next.getAction()).isEqualTo("com.android.wizard.NEXT");
    assertThat(next.getIntExtra("com.android.setupwizard.ResultCode", 0)).isEqualTo(1);
    assertThat(activity.isFinishing()).isTrue();
  }

  private static void addGestureSandbox() {
    ResolveInfo sandbox = new ResolveInfo();
    sandbox.activityInfo = new ActivityInfo();
    sandbox.activityInfo.packageName = "com.google.android.apps.nexuslauncher";
    sandbox.activityInfo.name = "GestureSandboxActivity";
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .addResolveInfoForIntent(
            new Intent("com.android.quickstep.action.GESTURE_SANDBOX")
                .setPackage("com.google.android.apps.nexuslauncher"),
            sandbox);
  }

  private static Activity launch() {
    Intent launch = new Intent().putExtra("firstRun", true).putExtra("theme", "glif_v4_light");
    return Robolectric.buildActivity(GesturalNavWrapper.class, launch).setup().get();
  }
}
