/*
 * Starts three setup wizard screens (the accessibility settings, the assistive options activity
 * and the Matcha appearance settings) and records when each launch happened. Every launcher copies
 * the wizard manager extras from the calling activity's intent onto the new intent. It then stamps
 * a millisecond time from the clock into a public field. A launch time of Long.MAX_VALUE marks a
 * launch that was never recorded or that failed with ActivityNotFoundException.
 * accumulateScreenTime reads matchaLaunchMillis, so it measures from the most recent successful
 * launchMatchaSettings call.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.pixel.setupwizard.user.AssistiveOptionsActivity;
import com.google.android.pixel.setupwizard.util.HelperRegistry;
import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.setupcompat.util.WizardManagerHelper;
import com.google.android.setupdesign.transition.TransitionHelper;

import java.time.Instant;
import java.time.InstantSource;
import java.util.Map;

/**
 * Helper class to launch accessibility, assistive options and Matcha settings screens and to track
 * when they were launched.
 */
public final class AccessibilityLauncher {

  public static final Uri SETTINGS_PROVIDER_URI =
      new Uri.Builder()
          .scheme("content")
          .authority("com.android.settings.matcha.accessibilityappearanceprovider")
          .build();
  public static final Logger LOGGER = new Logger(AccessibilityLauncher.class);

  /**
   * Source of every timestamp stored here; the no-argument constructor binds it to the system
   * clock, so all stored values are comparable epoch milliseconds.
   */
  public final InstantSource clock;

  public boolean accessibilityLaunched = false;
  /**
   * Epoch milliseconds of the last successful accessibility settings launch, or Long.MAX_VALUE
   * when none was recorded or the last attempt found no activity.
   */
  public long accessibilityLaunchMillis = Long.MAX_VALUE;

  public long startMillis = 0;
  public boolean assistiveActive = false;
  public int stepCount = 1;
  public boolean matchaLaunched = false;
  private long matchaLaunchMillis = Long.MAX_VALUE;
  public long accumulatedMillis = 0;
  /**
   * Counts launchAssistiveOptions calls whose startActivityForResult returned without
   * ActivityNotFoundException.
   */
  public int assistiveLaunchCount = 0;
  public long assistiveLaunchMillis = Long.MAX_VALUE;
  public long durationMillis = 0;
  public boolean flag = false;
  public String label = "";

  /**
   * Returns the instance that HelperRegistry keeps for this class, built when none exists yet.
   */
  public static AccessibilityLauncher getInstance(Context context) {
    // The factory lambda ignores the application context it receives, because the instance is
    // built without one.
    return HelperRegistry.getOrCreateWithAppContext(
        context, AccessibilityLauncher.class, appContext -> new AccessibilityLauncher());
  }

  public AccessibilityLauncher() {
    clock = InstantSource.system();
  }

  /** Adds the time elapsed since the Matcha settings were launched. */
  public void accumulateScreenTime() {
    // Example: Matcha launched at 1,000 ms and now at 4,500 ms adds 3,500 ms; Math.max stops a
    // negative difference, such as from a launch time later than now, from lowering the total.
    Instant now = clock.instant();
    accumulatedMillis += Math.max(0L, now.minusMillis(matchaLaunchMillis).toEpochMilli());
  }

  /** Displays Android's Accessibility Settings for the setup wizard. */
  public void launchAccessibilitySettings(Activity activity, ResultLauncher launcher) {
    try {
      Intent accessibilitySettingsIntent =
          new Intent("android.settings.ACCESSIBILITY_SETTINGS_FOR_SUW");
      WizardManagerHelper.copyWizardManagerExtras(activity.getIntent(), accessibilitySettingsIntent);
      // The launch goes through the registry fields directly, so the launcher must be a
      // RegisteredResultLauncher; any other ResultLauncher fails this cast with
      // ClassCastException.
      RegisteredResultLauncher registeredLauncher = (RegisteredResultLauncher) launcher;
      ResultRegistry registry = registeredLauncher.registry;
      Map keyToRequestCode = registry.keyToRequestCode;
      String key = registeredLauncher.key;
      Object requestCode = keyToRequestCode.get(key);
      ResultContract contract = registeredLauncher.contract;
      // An unregistered key has no request code; this IllegalStateException is not an
      // ActivityNotFoundException, so it escapes the outer catch to the caller.
      if (requestCode == null) {
        throw new IllegalStateException(
            "Attempting to launch an unregistered ActivityResultLauncher with contract "
                + contract
                + " and input "
                + accessibilitySettingsIntent
                + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
      }
      int requestCodeValue = ((Number) requestCode).intValue();
      // The key is marked as launched before onLaunch runs; the catch below removes it if onLaunch
      // throws, so a failed launch leaves no entry in launchedKeys.
      registry.launchedKeys.add(key);
      try {
        registry.onLaunch(requestCodeValue, contract, accessibilitySettingsIntent);
      } catch (Exception exception) {
        // Undo the launch bookkeeping before passing the failure on.
        registeredLauncher.registry.launchedKeys.remove(registeredLauncher.key);
        // Rethrown after cleanup; an ActivityNotFoundException from here reaches the outer catch,
        // which resets the launch time but leaves accessibilityLaunched as it was.
        throw exception;
      }
      TransitionHelper.applyForwardTransition(activity, 3);
      // The time is stamped only after the launch and the forward transition both returned
      // normally.
      accessibilityLaunchMillis = clock.instant().toEpochMilli();
      accessibilityLaunched = true;
    } catch (ActivityNotFoundException exception) {
      LOGGER.w(
          "Can't find Accessibility Settings: android.settings.ACCESSIBILITY_SETTINGS_FOR_SUW");
      // Avoiding crash, so stub out accessibility launch.
      accessibilityLaunchMillis = Long.MAX_VALUE;
    }
  }

  /** Displays the Assistive Options Activity. */
  public void launchAssistiveOptions(Activity activity) {
    try {
      Intent intent = new Intent(activity, AssistiveOptionsActivity.class);
      WizardManagerHelper.copyWizardManagerExtras(activity.getIntent(), intent);
      // Request code 10003 comes back in the calling activity's onActivityResult for this screen.
      activity.startActivityForResult(intent, 10003);
      assistiveLaunchCount++;
      assistiveLaunchMillis = clock.instant().toEpochMilli();
    } catch (ActivityNotFoundException exception) {
      LOGGER.w("Can't find Assistive Options Activity: " + exception);
    }
  }

  /** Displays the Matcha settings screen. */
  public void launchMatchaSettings(Activity activity) {
    try {
      Intent matchaSettingsIntent =
          new Intent("com.google.android.settings.matcha.ACCESSIBILITY_APPEARANCE_SETTINGS");
      WizardManagerHelper.copyWizardManagerExtras(activity.getIntent(), matchaSettingsIntent);
      // Request code 10004 identifies this screen's result in the calling activity's
      // onActivityResult.
      activity.startActivityForResult(matchaSettingsIntent, 10004);
      TransitionHelper.applyForwardTransition(activity, 3);
      // accumulateScreenTime later reads this as the start of the measured interval.
      matchaLaunchMillis = clock.instant().toEpochMilli();
      matchaLaunched = true;
    } catch (ActivityNotFoundException exception) {
      LOGGER.w(
          "Can't find Matcha Settings screen: "
              + "com.google.android.settings.matcha.ACCESSIBILITY_APPEARANCE_SETTINGS");
      // Avoiding crash, so stub out matcha timing.
      matchaLaunchMillis = Long.MAX_VALUE;
    }
  }
}
