/*
 * Robolectric test of SideloadAlertActivity. It checks that the activity shows its dialog fragment
 * and restarts itself to the front when stopped. It also checks that the dialog's positive button
 * reboots the device with a fixed reason and finishes the activity.
 */
package com.google.android.pixel.setupwizard.util;

import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SideloadAlertActivityTest {

  @Test
  public void showsDialog_comesBackWhenStopped_restartRebootsAndFinishes() {
    ActivityController<SideloadAlertActivity> controller =
        Robolectric.buildActivity(SideloadAlertActivity.class).setup();
    SideloadAlertActivity activity = controller.get();
    // Idles the main looper, so the fragment transaction has run and the tagged fragment exists.
    shadowOf(Looper.getMainLooper()).idle();
    DialogFragment fragment =
        (DialogFragment) activity.getFragmentManager().findFragmentByTag("SideloadDialog");
    AlertDialog dialog = (AlertDialog) fragment.getDialog();
    assertThat(dialog.isShowing()).isTrue();

    // Leaving the screen brings it back to the front.
    controller.pause().stop();
    // Stopping the activity starts its own class again.
    Intent again = shadowOf(activity).getNextStartedActivity();
    assertThat(again.getComponent().getClassName()).isEqualTo(SideloadAlertActivity.class.getName());
    // The REORDER_TO_FRONT bit must be set, so the existing instance is brought forward rather
    // than a new one stacked.
    assertThat(again.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).isNotEqualTo(0);

    // Restart reboots; the dialog's dismissal finishes the screen.
    controller.start().resume();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The reboot goes through PowerManager, whose shadow records exactly this one reason.
    assertThat(shadowOf(activity.getSystemService(PowerManager.class)).getRebootReasons())
        .containsExactly("Required after sideloading SUW");
    assertThat(activity.isFinishing()).isTrue();
  }
}
