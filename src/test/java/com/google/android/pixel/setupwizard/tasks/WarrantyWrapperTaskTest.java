/*
 * Checks when the warranty wrapper task skips, when it asks to launch the settings warranty page,
 * and how a delivered result is handled. args encodes one wrapper step with a theme extra, and
 * installSettingsWarrantyPage registers an activity that answers the warranty action. skipOrLaunch
 * reduces a run to 0 for a launch answer or to the task's result code otherwise. A launch answer
 * carries a key, and passing that key back with DELIVER_RESULT on the same binder either falls
 * back to the wrapper's own page or, when the page returned data, ends the task with that data.
 */
package com.google.android.pixel.setupwizard.tasks;

import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.provider.Settings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;
import unnamed.IntentData;
import unnamed.TaskManagerBinder;
import unnamed.WarrantyWrapperTask;

@RunWith(RobolectricTestRunner.class)
public class WarrantyWrapperTaskTest {
  static final String WARRANTY = "com.google.android.settings.warranty.SUW_DIGITAL_WARRANTY";

  static PersistableBundle args() {
    IntentData step = new IntentData("com.google.android.pixel.setupwizard.WARRANTY_WRAPPER", "com.google.android.pixel.setupwizard");
    // The theme extra is expected in both the settings page intent and the fallback intent.
    step.extras.putString("theme", "glif_v4_light");
    return WarrantyWrapperTask.INSTANCE.encodeArgs(step);
  }

  static void installSettingsWarrantyPage() {
    ComponentName page = new ComponentName("com.android.settings", "com.android.settings.WarrantyActivity");
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(page);
    IntentFilter filter = new IntentFilter(WARRANTY);
    // Implicit activity lookups only match filters with the default category, so without it the
    // page would not resolve and the task would still skip.
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(page, filter);
  }

  static int skipOrLaunch() throws Exception {
    PersistableBundle result = TaskManagerServiceTest.run(args()).getPersistableBundle(TaskManagerBinder.RESULT);
    // A launch maps to 0 so it can be told apart from the 1 that every skip case here answers.
    return "launch".equals(result.getString("resultType")) ? 0 : result.getInt("result");
  }

  @Test
  public void skips_whenFlagOff_provisioned_orNoSettingsPage() throws Exception {
    // Each step adds one condition: flag off gives 1, flag on but provisioned gives 1, not
    // provisioned but no page gives 1, and only with the page installed as well does the task
    // launch.
    assertThat(skipOrLaunch()).isEqualTo(1);

    ShadowSystemProperties.override("setupwizard.feature.show_digital_warranty", "true");
    Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "device_provisioned", 1);
    assertThat(skipOrLaunch()).isEqualTo(1);

    Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "device_provisioned", 0);
    assertThat(skipOrLaunch()).isEqualTo(1);

    installSettingsWarrantyPage();
    assertThat(skipOrLaunch()).isEqualTo(0);
  }

  @Test
  public void launchesSettingsPage_thenFallsBackToWrapperWhenItFails() throws Exception {
    ShadowSystemProperties.override("setupwizard.feature.show_digital_warranty", "true");
    installSettingsWarrantyPage();
    // Kept for the follow-up call, since the delivered result must reach the service that handed
    // out the launch key.
    IBinder binder = TaskManagerServiceTest.bind();

    PersistableBundle launch = TaskManagerServiceTest.call(binder, TaskManagerBinder.RUN_TASK, null, args())
        .getPersistableBundle(TaskManagerBinder.RESULT).getPersistableBundle("launch");
    PersistableBundle page = launch.getPersistableBundle("intent");
    assertThat(page.getString("action")).isEqualTo(WARRANTY);
    assertThat(page.getString("package")).isEqualTo("com.android.settings");
    assertThat(page.getPersistableBundle("extras").getString("theme")).isEqualTo("glif_v4_light");
    // The settings page is launched with request code 1.
    assertThat(launch.getInt("requestCode")).isEqualTo(1);

    // Delivering a null result for the key makes the task launch the wrapper's own action instead,
    // keeping the same theme.
    PersistableBundle fallback = TaskManagerServiceTest.call(binder, TaskManagerBinder.DELIVER_RESULT, launch.getString("key"), null)
        .getPersistableBundle(TaskManagerBinder.RESULT).getPersistableBundle("launch").getPersistableBundle("intent");
    assertThat(fallback.getString("action")).isEqualTo("com.google.android.pixel.setupwizard.WARRANTY_WRAPPER");
    assertThat(fallback.getPersistableBundle("extras").getString("theme")).isEqualTo("glif_v4_light");
  }

  @Test
  public void settingsPageResult_isTheTaskResult() throws Exception {
    ShadowSystemProperties.override("setupwizard.feature.show_digital_warranty", "true");
    installSettingsWarrantyPage();
    IBinder binder = TaskManagerServiceTest.bind();
    String key = TaskManagerServiceTest.call(binder, TaskManagerBinder.RUN_TASK, null, args())
        .getPersistableBundle(TaskManagerBinder.RESULT).getPersistableBundle("launch").getString("key");
    PersistableBundle pageResult = new PersistableBundle();
    // Non-null data from the page ends the task: it answers resultType result and hands back the
    // bundle with warranty_sku GB.
    pageResult.putString("warranty_sku", "GB");

    PersistableBundle result = TaskManagerServiceTest.call(binder, TaskManagerBinder.DELIVER_RESULT, key, pageResult)
        .getPersistableBundle(TaskManagerBinder.RESULT);
    assertThat(result.getString("resultType")).isEqualTo("result");
    assertThat(result.getPersistableBundle("result").getString("warranty_sku")).isEqualTo("GB");
  }
}
