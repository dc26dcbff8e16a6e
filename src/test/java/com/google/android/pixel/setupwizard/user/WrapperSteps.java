package com.google.android.pixel.setupwizard.user;

import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.PersistableBundle;

import org.robolectric.RuntimeEnvironment;

import unnamed.BaseResultActivity;
import unnamed.LogEvent;
import unnamed.LogEventExtensions;
import unnamed.LogEventWrapper;
import unnamed.SetupEvent;

/** What the wrapper steps' tests share: the wizard's launch, the other app, the next action. */
final class WrapperSteps {
  private WrapperSteps() {}

  /** The wizard manager's launch intent; {@code data} is the precalculated extra, if any. */
  static Intent wizardIntent(boolean deferred, String dataKey, PersistableBundle data) {
    Intent intent = new Intent()
        .putExtra("firstRun", !deferred)
        .putExtra("deferredSetup", deferred)
        .putExtra("theme", "glif_v4_light")
        .putExtra("wizardBundle", new Bundle());
    return data == null ? intent : intent.putExtra(dataKey, data);
  }

  /** Installs the other app's page for {@code intent}, as a system app when {@code system}. */
  static void installTarget(Intent intent, boolean system) {
    ResolveInfo info = new ResolveInfo();
    info.activityInfo = new ActivityInfo();
    info.activityInfo.packageName = intent.getPackage() != null ? intent.getPackage()
        : intent.getComponent() != null ? intent.getComponent().getPackageName() : "wizard";
    info.activityInfo.name = info.activityInfo.packageName + ".SetupActivity";
    info.activityInfo.applicationInfo = new ApplicationInfo();
    info.activityInfo.applicationInfo.packageName = info.activityInfo.packageName;
    if (system) {
      info.activityInfo.applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
    }
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .addResolveInfoForIntent(intent, info);
  }

  /** The step went on to the wizard's next step with {@code code}; returns that intent. */
  static Intent assertNext(Activity activity, int code) {
    Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertThat(next.getAction()).isEqualTo("com.android.wizard.NEXT");
    assertThat(next.getIntExtra("com.android.setupwizard.ResultCode", 0)).isEqualTo(code);
    assertThat(shadowOf(activity).getResultCode()).isEqualTo(code);
    return next;
  }

  /** The step skipped its page with {@code code}. */
  static void assertSkipped(Activity activity, int code) {
    assertNext(activity, code);
    assertThat(activity.isFinishing()).isTrue();
  }

  /** The last setup event the step logged under {@code eventCode}. */
  static SetupEvent loggedSetupEvent(BaseResultActivity step, int eventCode) {
    SetupEvent event = null;
    for (LogEvent logged : step.analytics.logged) {
      if (logged.eventCode == eventCode) {
        event = (SetupEvent) ((LogEventWrapper)
            logged.data.getExtension(LogEventExtensions.setupLogEvent)).event;
      }
    }
    assertThat(event).isNotNull();
    return event;
  }
}
