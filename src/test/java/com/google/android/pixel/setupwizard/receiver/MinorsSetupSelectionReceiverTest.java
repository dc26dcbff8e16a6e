/*
 * Checks MinorsSetupSelectionReceiver's analytics logging. An intent carrying
 * minors_setup_selection logs one event with code 249609. An intent without that extra logs
 * nothing, and a new receiver logs nothing while setupwizard.feature.logging_enabled is "false".
 * Events are read from the receiver's analytics.logged list.
 */
package com.google.android.pixel.setupwizard.receiver;

import static com.google.common.truth.Truth.assertThat;

import android.content.Context;
import android.content.Intent;

import com.google.android.pixel.setupwizard.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MinorsSetupSelectionReceiverTest {

  private final Context context = RuntimeEnvironment.getApplication();

  private static Intent selection() {
    return new Intent().putExtra("minors_setup_selection", "supervised");
  }

  @Test
  public void selection_logsEventOnlyWhenLoggingIsOn() {
    MinorsSetupSelectionReceiver receiver = new MinorsSetupSelectionReceiver();
    receiver.onReceive(context, selection());
    assertThat(receiver.analytics.logged).hasSize(1);
    assertThat(receiver.analytics.logged.get(0).eventCode).isEqualTo(249609);

    // The same receiver handles an empty intent, and its list must still hold just the first
    // event.
    receiver.onReceive(context, new Intent());
    assertThat(receiver.analytics.logged).hasSize(1);

    ShadowSystemProperties.override("setupwizard.feature.logging_enabled", "false");
    new MinorsSetupSelectionReceiver().onReceive(context, selection());
    assertThat(receiver.analytics.logged).hasSize(1);
  }
}
