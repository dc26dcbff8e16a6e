/*
 * Shows a setup-wizard page of assistive options and keeps timing and language state for them on
 * the shared AccessibilityLauncher singleton. onCreate asks two content providers which entries to
 * show: the locale picker entry if voice access supports the current language, and the Matcha
 * entry if the provider says it is supported. It also sets stepCount, registers a launcher for
 * vision settings and tints the layout. Clicks come through onEntryClick, which dispatches on the
 * item id. onActivityResult updates the singleton's elapsed time or language flag according to the
 * request code.
 */
package com.google.android.pixel.setupwizard.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemProperties;
import android.util.TypedValue;
import android.widget.Button;

import com.google.android.pixel.setupwizard.R;
import com.google.android.pixel.setupwizard.util.ActivityHelper;
import com.google.android.pixel.setupwizard.util.LocalPrefs;
import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.setupdesign.GlifRecyclerLayout;
import com.google.android.setupdesign.items.Item;
import com.google.android.setupdesign.items.ItemGroup;

import java.time.Instant;
import java.util.Arrays;
import java.util.Locale;
import java.util.function.Consumer;

import unnamed.AccessibilityLauncher;
import unnamed.BaseSetupActivity;
import unnamed.ColorMixin;
import unnamed.AssistiveOptionsNode;
import unnamed.ItemClickListener;
import unnamed.ItemListAdapter;
import unnamed.ListEntry;
import unnamed.LocalePickerHelper;
import unnamed.ResultLauncher;
import unnamed.VisionSettingsNode;

public class AssistiveOptionsActivity extends BaseSetupActivity
    implements ItemClickListener, ActivityHelper.OnBackFromNextActionListener {
  private static final Logger log = new Logger(AssistiveOptionsActivity.class);

  /**
   * Set in onCreate by registerLauncher and handed to launchAccessibilitySettings when the a11y
   * entry is clicked, so it is null until onCreate has run.
   */
  ResultLauncher a11yLauncher;

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Each handled request code changes different state on the singleton; any other code does
    // nothing beyond the super call.
    if (requestCode == 10004) {
      AccessibilityLauncher.getInstance(getApplicationContext()).accumulateScreenTime();
    } else if (requestCode == 10002) {
      // Add the time spent since the recorded start time, never a negative amount
      AccessibilityLauncher manager = AccessibilityLauncher.getInstance(getApplicationContext());
      Instant now = manager.clock.instant();
      // For example, with accessibilityLaunchMillis at 1000 and the clock at 4500, durationMillis
      // grows by 3500; a clock reading before the start adds 0.
      manager.durationMillis +=
          Math.max(0L, now.minusMillis(manager.accessibilityLaunchMillis).toEpochMilli());
    } else if (requestCode == 12003) {
      LocalePickerHelper.getInstance(this);
      // label is the language tag stored by the next button's click listener in onCreate just
      // before the picker opens, so the flag is raised only when isNonDefaultLanguage accepts that
      // earlier tag.
      if (LocalePickerHelper.isNonDefaultLanguage(AccessibilityLauncher.getInstance(getApplicationContext()).label)) {
        AccessibilityLauncher.getInstance(getApplicationContext()).flag = true;
      }
    }
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AssistiveOptionsNode.INSTANCE.validate(this, getIntent());

    setContentView(R.layout.gds_gms_assistive_options_activity);

    GlifRecyclerLayout layout = findViewById(R.id.setup_wizard_layout);

    ItemListAdapter adapter = (ItemListAdapter) layout.E();
    ItemGroup list = adapter.root;

    // Set a11y button
    Item a11yBtn = (Item) list.i(R.id.a11y_button);
    // Absent property defaults to true, so the entry is hidden only when the property is
    // explicitly false.
    a11yBtn.setVisible(SystemProperties.getBoolean("setupwizard.show_a11y_button", true));

    // Shown only when voice access supports the current language
    Item localePicker = (Item) list.i(R.id.locale_picker_button);
    AccessibilityLauncher.getInstance(getApplicationContext());
    Locale locale = Locale.getDefault();
    String[] supportedLanguages;
    try {
      Bundle result =
          getContentResolver()
              .call(
                  new Uri.Builder()
                      .scheme("content")
                      .authority(
                          "com.google.android.apps.accessibility.voiceaccess.setupwizard.pixel.provider")
                      .build(),
                  "fetchSupportedLanguages",
                  null,
                  null);
      // A null bundle gives an empty list, which hides the locale picker entry below.
      supportedLanguages =
          result == null ? new String[0] : result.getStringArray("fetchSupportedLanguages");
    } catch (IllegalArgumentException | SecurityException e) {
      AccessibilityLauncher.LOGGER.w("access voice provider not found message=" + e.getMessage());
      supportedLanguages = new String[0];
    }
    // getStringArray can still return null when the key is missing from a non-null bundle;
    // Arrays.asList would then throw, so it is replaced with an empty array.
    if (supportedLanguages == null) {
      supportedLanguages = new String[0];
    }
    // Only the language subtag is compared: with default locale en-US the lookup is "en", so a
    // provider list holding "en" shows the entry while one holding only "en-US" does not.
    boolean localeSupported = Arrays.asList(supportedLanguages).contains(locale.getLanguage());
    localePicker.setVisible(localeSupported);
    // stepCount is 2 with the locale entry shown and 1 without; choosing that entry in
    // onEntryClick raises it to 3.
    if (localeSupported) {
      AccessibilityLauncher.getInstance(getApplicationContext()).stepCount = 2;
    } else {
      AccessibilityLauncher.getInstance(getApplicationContext()).stepCount = 1;
    }

    // Set Matcha button
    Item matcha = (Item) list.i(R.id.matcha_button);
    AccessibilityLauncher.getInstance(getApplicationContext());
    boolean matchaSupported = false;
    try {
      Bundle result =
          getContentResolver()
              .call(
                  AccessibilityLauncher.SETTINGS_PROVIDER_URI, "METHOD_IS_MATCHA_SUPPORTED", null, null);
      // A null bundle, a missing key or false all leave the Matcha entry hidden.
      if (result != null && result.getBoolean("MATCHA_IS_FEATURE_SUPPORTED", false)) {
        matchaSupported = true;
      }
    } catch (IllegalArgumentException | SecurityException e) {
      AccessibilityLauncher.LOGGER.w("access matcha provider not found message=" + e.getMessage());
    }
    matcha.setVisible(matchaSupported);

    // Adds the time spent in the accessibility settings, as a 10002 result does.
    Consumer consumer =
        result -> {
          AccessibilityLauncher manager = AccessibilityLauncher.getInstance(getApplicationContext());
          manager.durationMillis +=
              Math.max(
                  0L,
                  manager.clock.instant().minusMillis(manager.accessibilityLaunchMillis).toEpochMilli());
        };
    String activityName = String.valueOf(getClass().getSimpleName());
    log.i("Register launcher : " + activityName + "#mA11yActivityLauncher");
    // The consumer ignores the result it receives and only adds the elapsed time.
    a11yLauncher = registerLauncher(VisionSettingsNode.INSTANCE, consumer::accept);
    adapter.clickListener = this;

    // Set color to GlifRecyclerLayout
    GlifRecyclerLayout layout2 = findViewById(R.id.setup_wizard_layout);
    final TypedValue typedValue = new TypedValue();

    // If the theme lacks the attribute, resolveAttribute returns false and typedValue.data stays
    // 0, which is then used as the color.
    getTheme().resolveAttribute(R.attr.assistiveAccentColor, typedValue, true);
    final int colorAccent = typedValue.data;
    ((ColorMixin) layout2.getMixin(ColorMixin.class)).setColor(colorAccent);

    // setupLocaleEntry may return null, and then no click handler is attached.
    Button mNextButton = LocalePickerHelper.getInstance(this).setupLocaleEntry(layout2, this);
    if (mNextButton != null) {
      mNextButton.setOnClickListener(
          v -> {
            // Records the language shown before the picker opens.
            AccessibilityLauncher.getInstance(getApplicationContext()).label =
                Locale.getDefault().toLanguageTag();
            LocalePickerHelper.launchLocalePicker(this);
          });
    }

    bindLayout(layout, 243518);
  }

  @Override
  protected final void onResume() {
    super.onResume();
    Button mButton =
        (Button)
            ((GlifRecyclerLayout) findViewById(R.id.setup_wizard_layout))
                .findManagedViewById(R.id.setup_locale_entry_button);
    // The entry button may not be in the layout; visibility is updated only when it is found.
    if (mButton == null) {
      log.d("Locale picker entry button is null");
      return;
    }
    LocalePickerHelper.getInstance(this).updateEntryVisibility(mButton);
  }

  @Override
  public final void onEntryClick(ListEntry entry) {
    if (entry instanceof Item) {
      int entryId = ((Item) entry).getId();
      // Entries that are not Items, and Items with other ids, are ignored.
      if (entryId == R.id.a11y_button) {
        AccessibilityLauncher.getInstance(getApplicationContext()).launchAccessibilitySettings(this, a11yLauncher);
      } else if (entryId == R.id.locale_picker_button) {
        // autoStartOnReboot is written before the wizard advances; if the user comes back,
        // onBackFromNextAction writes it false again.
        AccessibilityLauncher.getInstance(getApplicationContext()).stepCount = 3;
        // Auto start the flow on reboot
        LocalPrefs.get(this).edit().putBoolean("autoStartOnReboot", true).apply();
        ActivityHelper.nextAction(121, this);

        // Set hasChosenLocale
        LocalPrefs.get(this).edit().putBoolean("hasChosenLocale", true).apply();
        AccessibilityLauncher.getInstance(getApplicationContext()).assistiveActive = true;
      } else if (entryId == R.id.matcha_button) {
        AccessibilityLauncher.getInstance(getApplicationContext()).launchMatchaSettings(this);
      }
    }
  }

  @Override
  public final void onBackFromNextAction() {
    // Unset auto start on reboot
    LocalPrefs.get(this).edit().putBoolean("autoStartOnReboot", false).apply();
  }
}
