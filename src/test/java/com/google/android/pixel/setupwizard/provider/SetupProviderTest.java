/*
 * Checks SetupProvider's isReadytoShowAod call. The tile is ready only when the ambient display
 * configuration reports always-on available and the suggestion flag is overridden to true.
 * tearDown resets that override because it lives on a static field and would leak into other
 * tests.
 */
package com.google.android.pixel.setupwizard.provider;

import static com.google.common.truth.Truth.assertThat;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.pixel.setupwizard.alwaysondisplay.AlwaysOnDisplayOptInActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAmbientDisplayConfiguration;

@RunWith(RobolectricTestRunner.class)
public class SetupProviderTest {

  private static final String AUTHORITY = "com.google.android.pixel.setupwizard.setup";

  @After
  public void tearDown() {
    AlwaysOnDisplayOptInActivity.ALWAYS_ON_DISPLAY_SUGGESTION_ITEM_ENABLED.resetOverride();
  }

  /**
   * The method name and the result key are spelled as the provider uses them, with a lower-case
   * "to".
   */
  private static boolean isReadyToShowTile() {
    Bundle result = RuntimeEnvironment.getApplication().getContentResolver()
        .call(Uri.parse("content://" + AUTHORITY), "isReadytoShowAod", null, null);
    return result.getBoolean("isReadytoShowTile");
  }

  @Test
  public void isReadytoShowAod_needsAlwaysOnAndTheSuggestionFlag() {
    Robolectric.setupContentProvider(SetupProvider.class, AUTHORITY);
    // The doze component is set and always-on is available, but the flag is still at its default,
    // so the result must be false.
    ShadowAmbientDisplayConfiguration.setDozeComponent("doze/.DozeService");
    ShadowAmbientDisplayConfiguration.setDozeAlwaysOnDisplayAvailable(true);
    assertThat(isReadyToShowTile()).isFalse();

    AlwaysOnDisplayOptInActivity.ALWAYS_ON_DISPLAY_SUGGESTION_ITEM_ENABLED.override("true");
    assertThat(isReadyToShowTile()).isTrue();

    // The flag is on but always-on is unavailable, so the result is false again: both conditions
    // are required.
    ShadowAmbientDisplayConfiguration.setDozeAlwaysOnDisplayAvailable(false);
    assertThat(isReadyToShowTile()).isFalse();
  }
}
