/*
 * Checks BugReportCaptureJobService. The manifest must guard it with BIND_JOB_SERVICE. onStartJob
 * must send one broadcast to the betterbug package asking for a deferred-consent onboarding bug
 * report, and then return false.
 */
package com.google.android.pixel.setupwizard.service;

import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BugReportCaptureJobServiceTest {

  @Test
  public void job_sendsDeferredConsentBugReportBroadcast() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ComponentName service = new ComponentName(app, BugReportCaptureJobService.class);
    assertThat(app.getPackageManager().getServiceInfo(service, 0).permission)
        .isEqualTo("android.permission.BIND_JOB_SERVICE");

    // The system runs the scheduled job on the service it binds.
    boolean moreWork = Robolectric.setupService(BugReportCaptureJobService.class).onStartJob(null);

    // false from onStartJob tells the scheduler no work is still running, so no jobFinished call
    // is expected later.
    assertThat(moreWork).isFalse();
    Intent sent = shadowOf(app).getBroadcastIntents().get(0);
    assertThat(sent.getAction())
        .isEqualTo("com.google.android.apps.betterbug.intent.DEFERRED_CONSENT_BUGREPORT");
    // Setting a package makes the broadcast explicit, so only that app receives it.
    assertThat(sent.getPackage()).isEqualTo("com.google.android.apps.internal.betterbug");
    assertThat(sent.getBooleanExtra("EXTRA_REQUIRE_DEFERRED_CONSENT_BUGREPORT", false)).isTrue();
    assertThat(sent.getStringExtra("EXTRA_BUGREPORT_PREFIX")).isEqualTo("setup_onboarding_delayed_");
    assertThat(sent.getStringExtra("EXTRA_BUGREPORT_MODE")).isEqualTo("BUGREPORT_MODE_ONBOARDING");
    // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach the target app even while it is in
    // the stopped state.
    assertThat(sent.getFlags() & Intent.FLAG_INCLUDE_STOPPED_PACKAGES).isNotEqualTo(0);
  }
}
