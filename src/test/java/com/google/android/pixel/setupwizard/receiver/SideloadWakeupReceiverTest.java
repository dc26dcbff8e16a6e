/*
 * Checks SideloadWakeupReceiver's response to ACTION_MY_PACKAGE_REPLACED with ro.debuggable set to
 * "1". The same broadcast is sent twice, and only user_setup_complete changes between sends. At 1,
 * neither an activity nor a notification may appear. At 0, SideloadAlertActivity must be started
 * and notification 1126 posted on a high-importance channel.
 */
package com.google.android.pixel.setupwizard.receiver;

import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.pixel.setupwizard.R;
import com.google.android.pixel.setupwizard.util.SideloadAlertActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class SideloadWakeupReceiverTest {

  @Test
  public void myPackageReplacedDuringSetupOnDebuggableBuild_launchesAlertAndNotifies() {
    Application app = RuntimeEnvironment.getApplication();
    NotificationManager notifications = app.getSystemService(NotificationManager.class);
    Intent replaced = new Intent(Intent.ACTION_MY_PACKAGE_REPLACED);
    ShadowSystemProperties.override("ro.debuggable", "1");

    // Once setup is complete, nothing happens.
    Settings.Secure.putInt(app.getContentResolver(), "user_setup_complete", 1);
    // Idling the main looper after the send runs the receiver before the checks.
    app.sendBroadcast(replaced);
    shadowOf(Looper.getMainLooper()).idle();
    assertThat(shadowOf(app).getNextStartedActivity()).isNull();
    assertThat(shadowOf(notifications).size()).isEqualTo(0);

    Settings.Secure.putInt(app.getContentResolver(), "user_setup_complete", 0);
    app.sendBroadcast(replaced);
    shadowOf(Looper.getMainLooper()).idle();

    // Activities started from a non-activity context need FLAG_ACTIVITY_NEW_TASK, hence the flag
    // check.
    Intent alert = shadowOf(app).getNextStartedActivity();
    assertThat(alert.getComponent().getClassName()).isEqualTo(SideloadAlertActivity.class.getName());
    assertThat(alert.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK).isNotEqualTo(0);
    // The notification's channel, icon, title and text must all match app resources, and
    // android.allowDuringSetup must be true because setup is still incomplete here.
    Notification notification = shadowOf(notifications).getNotification(1126);
    assertThat(notification.getChannelId()).isEqualTo("sideload_alert_channel");
    assertThat(notification.getSmallIcon().getResId()).isEqualTo(R.drawable.ic_info);
    assertThat(notification.extras.getString(Notification.EXTRA_TITLE))
        .isEqualTo(app.getString(R.string.sidetap_alert_title));
    assertThat(notification.extras.getString(Notification.EXTRA_TEXT))
        .isEqualTo(app.getString(R.string.sidetap_alert_notification_text));
    assertThat(notification.extras.getBoolean("android.allowDuringSetup")).isTrue();
    // The channel is looked up on the manager, so this also requires it to have been created with
    // IMPORTANCE_HIGH.
    assertThat(notifications.getNotificationChannel("sideload_alert_channel").getImportance())
        .isEqualTo(NotificationManager.IMPORTANCE_HIGH);
  }
}
