/*
 * Checks that the trampoline activity opens the support chat only for a caller from the restore
 * app's package, and finishes in both cases. startFrom sets the calling component before create,
 * so the caller is already known when onCreate runs.
 */
package com.google.android.pixel.setupwizard.user;

import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AskPixelTrampolineActivityTest {

  private AskPixelTrampolineActivity startFrom(String callerPackage) {
    ActivityController<AskPixelTrampolineActivity> controller =
        Robolectric.buildActivity(AskPixelTrampolineActivity.class);
    shadowOf(controller.get()).setCallingActivity(new ComponentName(callerPackage, "Caller"));
    return controller.create().get();
  }

  @Test
  public void restoreApp_opensSupportChatAndFinishes() {
    AskPixelTrampolineActivity activity = startFrom("com.google.android.apps.restore");

    Intent chat = shadowOf(activity).getNextStartedActivity();
    assertThat(chat.getAction()).isEqualTo(Intent.ACTION_VIEW);
    assertThat(chat.getData()).isEqualTo(Uri.parse("https://g.co/pixel/pixelcare-chat"));
    assertThat(chat.getPackage()).isEqualTo("com.google.android.apps.pixel.support");
    assertThat(chat.getStringExtra("caller_identity")).isEqualTo("IDENTITY_ONBOARDING");
    // The chat starts in a new task with any existing task cleared.
    assertThat(chat.getFlags())
        .isEqualTo(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    assertThat(activity.isFinishing()).isTrue();
  }

  @Test
  public void otherCaller_opensNothingAndFinishes() {
    AskPixelTrampolineActivity activity = startFrom("com.example.other");

    // Any other caller package starts nothing at all.
    assertThat(shadowOf(activity).getNextStartedActivity()).isNull();
    assertThat(activity.isFinishing()).isTrue();
  }
}
