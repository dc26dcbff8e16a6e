package com.google.android.pixel.setupwizard.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemProperties;
import android.util.TypedValue;
import android.widget.Button;

import com.google.android.setupdesign.GlifRecyclerLayout;
import com.google.android.setupdesign.items.Item;

import j$.time.Instant;

import java.util.Arrays;
import java.util.Locale;
import java.util.function.Consumer;

import unnamed.ActivityContract;
import unnamed.ActivityLauncher;
import unnamed.AssistiveManager;
import unnamed.AssistiveValidator;
import unnamed.BaseSetupActivity;
import unnamed.ClickHandler;
import unnamed.ColorMixin;
import unnamed.FlowCallbacks;
import unnamed.ItemAdapter;
import unnamed.ItemClickListener;
import unnamed.ItemList;
import unnamed.ListEntry;
import unnamed.Logger;
import unnamed.ResultConsumer;
import unnamed.SetupHelper;
import unnamed.SetupNavigator;
import unnamed.SetupPrefs;

/**
 * Setup page offering assistive options. Each optional row is shown or hidden once, in onCreate,
 * from a system property or a provider query.
 */
public class AssistiveOptionsActivity extends BaseSetupActivity
    implements ItemClickListener, FlowCallbacks {
  private static final Logger log = new Logger(AssistiveOptionsActivity.class);

  ActivityLauncher a11yLauncher;

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Each branch handles the result of a different launch, keyed by request code. Results with
    // any other request code only reach the superclass.
    if (requestCode == 10004) {
      AssistiveManager.get(getApplicationContext()).refresh();
    } else if (requestCode == 10002) {
      // Add the time spent since the recorded start time, never a negative amount
      AssistiveManager manager = AssistiveManager.get(getApplicationContext());
      // For example, with a start of 7000 and now at 5000 the total grows by 0 rather than by
      // -2000.
      Instant now = manager.clock.instant();
      manager.elapsedMillis +=
          Math.max(0L, now.minusMillis(manager.startTimeMillis).toEpochMilli());
    } else if (requestCode == 12003) {
      SetupHelper.get(this);
      // The flag is only ever set to true here; an ineligible state leaves it unchanged.
      if (SetupHelper.isEligible(AssistiveManager.get(getApplicationContext()).state)) {
        AssistiveManager.get(getApplicationContext()).flagged = true;
      }
    }
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AssistiveValidator.INSTANCE.validate(this, getIntent());

    setContentView(R.layout.gds_gms_assistive_options_activity);

    GlifRecyclerLayout layout = findViewById(R.id.setup_wizard_layout);

    ItemAdapter adapter = (ItemAdapter) layout.getAdapter();
    ItemList list = adapter.items;

    // Set a11y button
    Item a11yBtn = (Item) list.findById(R.id.a11y_button);
    // The property defaults to true, so the row is hidden only when the property is explicitly
    // false.
    a11yBtn.setVisible(SystemProperties.getBoolean("setupwizard.show_a11y_button", true));

    // Shown only when voice access supports the current language
    Item localePicker = (Item) list.findById(R.id.locale_picker_button);
    AssistiveManager.get(getApplicationContext());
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
      supportedLanguages =
          result == null ? new String[0] : result.getStringArray("fetchSupportedLanguages");
    } catch (IllegalArgumentException | SecurityException e) {
      // A missing or inaccessible provider counts as supporting no languages, which hides the
      // picker.
      AssistiveManager.log.warn("access voice provider not found message=" + e.getMessage());
      supportedLanguages = new String[0];
    }
    // A result without the key yields null, which is treated the same as an empty list.
    if (supportedLanguages == null) {
      supportedLanguages = new String[0];
    }
    // Only the bare language is compared, so under en-US the list must contain "en". Entries
    // carrying a region never match.
    boolean localeSupported = Arrays.asList(supportedLanguages).contains(locale.getLanguage());
    localePicker.setVisible(localeSupported);
    // localeState is 2 when supported and 1 when not. A click on the picker sets it to 3.
    if (localeSupported) {
      AssistiveManager.get(getApplicationContext()).localeState = 2;
    } else {
      AssistiveManager.get(getApplicationContext()).localeState = 1;
    }

    // Set Matcha button
    Item matcha = (Item) list.findById(R.id.matcha_button);
    AssistiveManager.get(getApplicationContext());
    boolean matchaSupported = false;
    try {
      Bundle result =
          getContentResolver()
              .call(
                  AssistiveManager.MATCHA_PROVIDER_URI, "METHOD_IS_MATCHA_SUPPORTED", null, null);
      // A missing key, a null result or a provider failure all leave the row hidden.
      if (result != null && result.getBoolean("MATCHA_IS_FEATURE_SUPPORTED", false)) {
        matchaSupported = true;
      }
    } catch (IllegalArgumentException | SecurityException e) {
      AssistiveManager.log.warn("access matcha provider not found message=" + e.getMessage());
    }
    matcha.setVisible(matchaSupported);

    Consumer consumer = new ResultConsumer(this, 2);
    String activityName = String.valueOf(getClass().getSimpleName());
    log.info("Register launcher : " + activityName + "#mA11yActivityLauncher");
    // onEntryClick passes this launcher on when the a11y row is tapped.
    a11yLauncher = registerLauncher(ActivityContract.INSTANCE, consumer::accept);
    adapter.clickListener = this;

    // Set color to GlifRecyclerLayout
    GlifRecyclerLayout layout2 = findViewById(R.id.setup_wizard_layout);
    final TypedValue typedValue = new TypedValue();

    // The accent color comes from the resolved theme attribute's data field.
    getTheme().resolveAttribute(2130968836, typedValue, true);
    final int colorAccent = typedValue.data;
    ((ColorMixin) layout2.getMixin(ColorMixin.class)).setColor(colorAccent);

    Button mNextButton = SetupHelper.get(this).attachNextButton(layout2, this);
    // Without a next button, no click handler is attached.
    if (mNextButton != null) {
      mNextButton.setOnClickListener(new ClickHandler(this, 12, null));
    }

    initPageLogging(layout, 243518);
  }

  @Override
  protected final void onResume() {
    super.onResume();
    Button mButton =
        (Button)
            ((GlifRecyclerLayout) findViewById(R.id.setup_wizard_layout))
                .findManagedViewById(R.id.detail_button);
    // When the layout has no detail button, onResume ends without refreshing anything.
    if (mButton == null) {
      log.debug("Locale picker entry button is null");
      return;
    }
    SetupHelper.get(this).refreshButton(mButton);
  }

  @Override
  public final void onEntryClick(ListEntry entry) {
    if (entry instanceof Item) {
      int entryId = ((Item) entry).getId();
      if (entryId == R.id.a11y_button) {
        AssistiveManager.get(getApplicationContext()).launchA11y(this, a11yLauncher);
      } else if (entryId == R.id.locale_picker_button) {
        // autoStartOnReboot stays true until onFlowLeft sets it back to false.
        AssistiveManager.get(getApplicationContext()).localeState = 3;
        // Auto start the flow on reboot
        SetupPrefs.of(this).edit().putBoolean("autoStartOnReboot", true).apply();
        SetupNavigator.setResultCode(121, this);

        // Set hasChosenLocale
        SetupPrefs.of(this).edit().putBoolean("hasChosenLocale", true).apply();
        AssistiveManager.get(getApplicationContext()).localeChosen = true;
      } else if (entryId == R.id.matcha_button) {
        AssistiveManager.get(getApplicationContext()).openMatcha(this);
      }
    }
  }

  /**
   * Undoes the autoStartOnReboot flag set by a locale picker click.
   */
  @Override
  public final void onFlowLeft() {
    // Unset auto start on reboot
    SetupPrefs.of(this).edit().putBoolean("autoStartOnReboot", false).apply();
  }
}
