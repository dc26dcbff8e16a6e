/*
 * Tests that FamilySpacePreSyncActivity calls initFamilySpace on the familyspace provider only
 * when the family-space package is installed. In both cases it finishes with RESULT_OK and starts
 * NEXT with ResultCode -1.
 */
package com.google.android.pixel.setupwizard.user;

import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.pixel.setupwizard.FakeProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FamilySpacePreSyncActivityTest {

  /** The family-space app's provider: counts the init calls. */
  public static class FamilySpaceProvider extends FakeProvider {
    /**
     * Static, so it outlives any single test; each test sets it to 0 before launching.
     */
    static int initCalls;

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
      initCalls += method.equals("initFamilySpace") ? 1 : 0;
      // Returning null still lets the activity end with RESULT_OK.
      return null;
    }
  }

  private static void launchAndExpectOk() {
    Intent launch = new Intent().putExtra("firstRun", true).putExtra("wizardBundle", new Bundle());
    FamilySpacePreSyncActivity activity =
        Robolectric.buildActivity(FamilySpacePreSyncActivity.class, launch).setup().get();

    assertThat(shadowOf(activity).getResultCode()).isEqualTo(Activity.RESULT_OK);
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertThat(next.getAction()).isEqualTo("com.android.wizard.NEXT");
    // -1 is the value of Activity.RESULT_OK.
    assertThat(next.getIntExtra("com.android.setupwizard.ResultCode", 0)).isEqualTo(-1);
    assertThat(activity.isFinishing()).isTrue();
  }

  @Test
  public void familySpaceInstalled_initsItAndEndsOk() {
    PackageInfo familySpace = new PackageInfo();
    familySpace.packageName = "com.google.android.apps.pixel.familyspace";
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(familySpace);
    Robolectric.setupContentProvider(FamilySpaceProvider.class, "familyspace");
    FamilySpaceProvider.initCalls = 0;

    launchAndExpectOk();
    assertThat(FamilySpaceProvider.initCalls).isEqualTo(1);
  }

  @Test
  public void familySpaceMissing_onlyEndsOk() {
    // The provider is registered here too, so a count of 0 comes from the missing package and not
    // from a missing provider.
    Robolectric.setupContentProvider(FamilySpaceProvider.class, "familyspace");
    FamilySpaceProvider.initCalls = 0;

    launchAndExpectOk();
    assertThat(FamilySpaceProvider.initCalls).isEqualTo(0);
  }
}
