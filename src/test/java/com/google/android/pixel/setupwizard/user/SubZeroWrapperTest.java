package com.google.android.pixel.setupwizard.user;

import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.pixel.setupwizard.util.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import unnamed.LoggerHandle;

@RunWith(RobolectricTestRunner.class)
public class SubZeroWrapperTest {
  private static final String CAPABILITY =
      "has_minor_restrictions_on_pixel_intelligence_feature_capability";
  private static final String FLAG = "feature_enable_pixel_subzero_onboarding_page";

  /** The wizard manager's flag and capability providers: each call answers with all values. */
  public static class WizardProvider extends ContentProvider {
    static final Bundle values = new Bundle();

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
      return new Bundle(values);
    }

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
      return null;
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String s, String[] a) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues v, String s, String[] a) {
      return 0;
    }
  }

  @Before
  public void setUp() {
    WizardProvider.values.clear();
    Robolectric.setupContentProvider(WizardProvider.class, "com.google.android.setupwizard.phenotype");
    Robolectric.setupContentProvider(WizardProvider.class, "com.google.android.setupwizard.capability");
  }

  @Test
  public void launchesSubZero_andForwardsOptInAsOk() {
    enable();
    Activity activity = launch(false);

    IntentForResult subZero = shadowOf(activity).getNextStartedActivityForResult();
    assertThat(subZero.requestCode).isEqualTo(1);
    assertThat(subZero.intent.getAction())
        .isEqualTo("com.google.android.apps.pixel.subzero.suw.SET_UP");
    assertThat(subZero.intent.getBooleanExtra("firstRun", false)).isTrue();

    shadowOf(activity).receiveResult(subZero.intent, 101, null);
    assertNextAction(activity, Activity.RESULT_OK);
    assertThat(activity.isFinishing()).isFalse();
    assertThat(SharedPrefs.get(activity).getBoolean("hasSeenSubZeroSetup", false)).isTrue();
    LoggerHandle analytics = ((SubZeroWrapper) activity).analytics;
    assertThat(analytics.logged.get(analytics.logged.size() - 1).eventCode).isEqualTo(249612);

    Activity declined = launch(false);
    shadowOf(declined).receiveResult(
        shadowOf(declined).getNextStartedActivityForResult().intent, 102, null);
    assertNextAction(declined, Activity.RESULT_FIRST_USER);
  }

  @Test
  public void skipCodes() {
    assertSkipped(launch(false), 8);

    WizardProvider.values.putInt(CAPABILITY, 2);
    assertSkipped(launch(false), 6);

    WizardProvider.values.putString(FLAG, "true");
    SharedPrefs.get(RuntimeEnvironment.getApplication()).edit()
        .putBoolean("hasSeenSubZeroSetup", true).commit();
    assertSkipped(launch(true), 7);

    // Outside deferred setup the seen page is not skipped; SubZero is not installed.
    assertSkipped(launch(false), 3);
  }

  private void enable() {
    WizardProvider.values.putInt(CAPABILITY, 2);
    WizardProvider.values.putString(FLAG, "true");
    ResolveInfo info = new ResolveInfo();
    info.activityInfo = new ActivityInfo();
    info.activityInfo.packageName = "com.google.android.apps.pixel.subzero";
    info.activityInfo.name = "SetupActivity";
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
        new Intent("com.google.android.apps.pixel.subzero.suw.SET_UP")
            .setPackage("com.google.android.apps.pixel.subzero")
            .addCategory(Intent.CATEGORY_DEFAULT),
        info);
  }

  private static void assertSkipped(Activity activity, int resultCode) {
    assertNextAction(activity, resultCode);
    assertThat(activity.isFinishing()).isTrue();
  }

  private static void assertNextAction(Activity activity, int resultCode) {
    assertThat(shadowOf(activity).getResultCode()).isEqualTo(resultCode);
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertThat(next.getAction()).isEqualTo("com.android.wizard.NEXT");
    assertThat(next.getIntExtra("com.android.setupwizard.ResultCode", 0)).isEqualTo(resultCode);
  }

  private static Activity launch(boolean deferred) {
    Intent launch = new Intent().putExtra("firstRun", true).putExtra("deferredSetup", deferred);
    return Robolectric.buildActivity(SubZeroWrapper.class, launch).setup().get();
  }
}
