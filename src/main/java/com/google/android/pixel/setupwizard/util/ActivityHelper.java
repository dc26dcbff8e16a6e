package com.google.android.pixel.setupwizard.util;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemProperties;
import android.text.TextUtils;

import com.google.android.pixel.setupwizard.R;
import com.google.android.setupcompat.util.BuildCompatUtils;
import com.google.android.setupcompat.util.WizardManagerHelper;
import com.google.android.setupdesign.util.ThemeHelper;
import com.google.android.setupdesign.util.ThemeResolver;

import java.util.Locale;

/** Helpers to deal with activity related tasks. */
public final class ActivityHelper {
  private static final Logger LOG = new Logger(ActivityHelper.class);
  private static final ThemeResolver THEME_RESOLVER =
      new ThemeResolver.Builder(ThemeResolver.getDefault())
          .setDefaultTheme(R.style.SudThemeGlif_Light)
          .setUseDayNight(true)
          .build();

  /**
   * This is static, so a value read in nextAction is kept for later calls, even from activities
   * that lack the resource.
   */
  static int configTransitionType = 0;

  /**
   * Implemented by activities that want to get notified when control returns from the next
   * action, via onActivityResult of the helper fragment.
   */
  public interface OnBackFromNextActionListener {

    /** Called after control returns from the next action. */
    public void onBackFromNextAction();
  }

  /** Returns the attached {@link NextActivityHelperFragment} instance. */
  public static NextActivityHelperFragment getNextActivityHelperFragment(Activity activity) {
    // Returns null until nextAction has attached the fragment to this activity.
    FragmentManager fm = activity.getFragmentManager();
    return (NextActivityHelperFragment) fm.findFragmentByTag(NextActivityHelperFragment.TAG);
  }

  /**
   * Lets nextAction launch the next activity again, as when the next activity returned. A step
   * that stays behind the next one calls it before it starts its page again.
   */
  public static void resetNextAction(Activity activity) {
    NextActivityHelperFragment fragment = getNextActivityHelperFragment(activity);
    if (fragment != null) {
      fragment.resetLaunchedNext();
    }
  }

  /** Finishes current activity and launches next activity using wizard manager APIs. */
  public static void nextAction(int resultCode, Activity activity) {
    nextAction(resultCode, null, activity);
  }

  /**
   * Finishes current activity and launches next activity with the intent data.
   *
   * @see #nextAction(int, Activity)
   */
  public static void nextAction(int resultCode, Intent data, Activity activity) {
    if (LOG.isV()) {
      logActivity(activity, "nextAction resultCode=" + resultCode + " data=" + data);
    }
    // The guard throws before any fragment is attached or any result is set.
    if (resultCode == Activity.RESULT_CANCELED) {
      throw new IllegalArgumentException("Cannot call nextAction with RESULT_CANCELED");
    }
    // The retained fragment is a launch guard. mLaunchedNext stays true until the next screen
    // returns, so repeated calls start only one next activity.
    NextActivityHelperFragment fragment = NextActivityHelperFragment.attachNow(activity.getFragmentManager());
    if (fragment.canStartNext()) {
      activity.setResult(resultCode, data);
      Intent nextIntent = WizardManagerHelper.getNextIntent(activity.getIntent(), resultCode, data);
      // getIdentifier returns 0 when the resource is absent. In that case the previously stored
      // configTransitionType stays in effect.
      int transitionTypeId = activity.getResources().getIdentifier("setup_design_transition_type", "integer", activity.getPackageName());
      if (transitionTypeId != 0) {
        configTransitionType = activity.getResources().getInteger(transitionTypeId);
        LOG.i("TransitionType=" + configTransitionType);
      }
      // Scene transition options are passed only for type 1 on S and later. A resumed activity
      // builds fresh options. Otherwise the options from this activity's own intent are forwarded,
      // which may be null.
      if (BuildCompatUtils.isAtLeastS() && configTransitionType == 1) {
        if (activity.isResumed()) {
          Bundle activityOptions = ActivityOptions.makeSceneTransitionAnimation(activity).toBundle();
          LOG.i("Makes activity options for next intent. activityOptions=" + activityOptions);
          nextIntent.putExtra("sud:activity_options", (Parcelable) activityOptions);
        } else {
          Bundle extra = (Bundle) activity.getIntent().getParcelableExtra("sud:activity_options");
          LOG.i("Gets activity options from intent of activity for next intent. activityOptions=" + extra);
          nextIntent.putExtra("sud:activity_options", extra);
        }
      }
      // If the launch throws ActivityNotFoundException, startNextAction clears the guard and
      // rethrows, so nextAction can be called again.
      fragment.startNextAction(nextIntent, NextActivityHelperFragment.REQUEST_CONTINUE);
    } else {
      LOG.w(String.format(Locale.US,
          "Ignoring call to nextAction(%d, %s) since already launched next", resultCode, data));
    }
  }

  /**
   * Sets theme for the given activity based on the theme defined in the intent, the
   * setupwizard.theme system property or the default theme, and applies dynamic color if
   * possible.
   *
   * @param activity The activity to set theme.
   */
  public static void setThemeFromConfig(Activity activity) {
    // Priority is the intent extra, then the setupwizard.theme property, then "glif_light". Empty
    // strings fall through to the next source.
    String themeFromInput = getDefaultTheme(activity.getIntent());
    int themeRes = getStyleForTheme(themeFromInput, activity);
    if (LOG.isV()) {
      logActivity(
          activity, "setThemeFromConfig() themeType=" + themeFromInput + " themeId=" + themeRes);
    }
    // 0 means no style was resolved, and the activity keeps its current theme.
    if (themeRes != 0) {
      activity.setTheme(themeRes);
    }
    ThemeHelper.trySetDynamicColor(activity);
  }

  private static String getDefaultTheme(Intent intent) {
    String theme = intent.getStringExtra(WizardManagerHelper.EXTRA_THEME);
    if (TextUtils.isEmpty(theme)) {
      theme = SystemProperties.get("setupwizard.theme");
    }
    if (TextUtils.isEmpty(theme)) {
      theme = "glif_light";
    }
    return theme;
  }

  private static int getStyleForTheme(String themeType, Context context) {
    if (ThemeHelper.isSetupWizardDayNightEnabled(context)) {
      return THEME_RESOLVER.resolve(themeType, /* suppressDayNight = */ false);
    } else {
      // Day night isn't enabled for setup wizard, so suppress it.
      return THEME_RESOLVER.resolve(themeType, /* suppressDayNight = */ true);
    }
  }

  private static void logActivity(Activity activity, String message) {
    LOG.v(activity.getClass().getSimpleName() + ": " + message);
  }

  /**
   * The helper fragment that make it a little bit easier for controlling activity switches.
   * Retained headless fragment tagged "launch_guard" that records whether the next page was
   * launched. Retaining it keeps the flag across configuration changes.
   */
  public static class NextActivityHelperFragment extends Fragment {

    /**
     * attachNow and getNextActivityHelperFragment must look up the fragment under this same tag.
     */
    private static final String TAG = "launch_guard";

    private static final int REQUEST_CONTINUE = 10000;

    boolean mLaunchedNext = false;

    /**
     * commitNow makes the fragment findable at once, before canStartNext is checked. When the tag
     * is absent or holds another type, a new fragment is added.
     */
    static NextActivityHelperFragment attachNow(FragmentManager manager) {
      Fragment fragment = manager.findFragmentByTag(TAG);
      if (!(fragment instanceof NextActivityHelperFragment)) {
        fragment = new NextActivityHelperFragment();
        manager.beginTransaction().add(fragment, TAG).commitNow();
      }
      return (NextActivityHelperFragment) fragment;
    }

    public NextActivityHelperFragment() {
      // The fragment is retained so mLaunchedNext survives configuration changes. Otherwise a
      // recreated activity could launch the next screen a second time.
      setRetainInstance(true);
    }

    /** Helper to safely set {@code mLaunchedNext} when calling startActivityForResult. */
    void startNextAction(Intent intent, int requestCode) {
      try {
        // The flag is set before launching and cleared again if no activity handles the intent.
        mLaunchedNext = true;
        Bundle activityOptions = (Bundle) intent.getParcelableExtra("sud:activity_options");
        if (activityOptions != null) {
          startActivityForResult(intent, requestCode, activityOptions);
        } else {
          startActivityForResult(intent, requestCode);
        }
      } catch (ActivityNotFoundException e) {
        mLaunchedNext = false;
        throw e;
      }
    }

    boolean canStartNext() {
      return !mLaunchedNext;
    }

    public void resetLaunchedNext() {
      mLaunchedNext = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Any returned result, including a cancel, re-arms nextAction for this activity.
      resetLaunchedNext();
      if (getActivity() instanceof OnBackFromNextActionListener) {
        ((OnBackFromNextActionListener) getActivity()).onBackFromNextAction();
      }
    }
  }
}
