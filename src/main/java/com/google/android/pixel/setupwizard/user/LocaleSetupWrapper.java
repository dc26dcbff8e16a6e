package com.google.android.pixel.setupwizard.user;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import java.util.Locale;

import unnamed.BaseSetupActivity;
import unnamed.LocaleRecord;
import unnamed.LocaleValidator;
import unnamed.Logger;
import unnamed.MessageBuilder;
import unnamed.SetupHelper;
import unnamed.SetupNavigator;
import unnamed.SetupStore;

/**
 * Launches locale setup unless skipped. Skip codes are 103 for a locale already set, 104 for the
 * JP region, 107 when the picker layout is shown, and 105 when the start fails.
 */
public class LocaleSetupWrapper extends BaseSetupActivity {
  private static final Logger log = new Logger(LocaleSetupWrapper.class);

  private final boolean startLocaleSetup(Intent intent) {
    try {
      // The result comes back to onActivityResult below, which does not check this request code.
      startActivityForResult(intent, 12003);
      return true;
    } catch (ActivityNotFoundException e) {
      log.warn("No handler for " + intent.toString());
      return false;
    }
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Unless locale setup was cancelled, save the current locale
    if (resultCode != RESULT_CANCELED) {
      // Any result other than cancel saves the current default locale and reports RESULT_OK. A
      // cancel finishes without setting a result code.
      MessageBuilder localeRecordBuilder = LocaleRecord.DEFAULT_INSTANCE.createBuilder();
      String languageTag = Locale.getDefault().toLanguageTag();
      localeRecordBuilder.copyOnWrite();
      LocaleRecord localeRecord = (LocaleRecord) localeRecordBuilder.instance;
      localeRecord.bitField |= 1;
      localeRecord.languageTag = languageTag;
      SetupStore.saveLocale(this, (LocaleRecord) localeRecordBuilder.build());
      SetupNavigator.setResultCode(RESULT_OK, this);
    }
    finish();
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Skip checks run in order and the first match decides the result code.
    if (SetupHelper.get(this).isLocaleSetOnce()) {
      log.warn("SKIP locale setup, reason=locale is set once");
      SetupNavigator.setResultCode(103, this);
      finish();
      return;
    }
    SetupHelper.get(this);
    if (SetupHelper.isJpRegion()) {
      log.warn("SKIP locale setup, reason=by pass JP region locale setup");
      SetupNavigator.setResultCode(104, this);
      finish();
    } else if (SetupHelper.get(this).shouldShowPickerLayout()) {
      log.warn("SKIP locale setup, reason=locale picker button layout should be shown");
      SetupNavigator.setResultCode(107, this);
      finish();
    } else {
      // Validation runs only when locale setup is actually launched.
      LocaleValidator.INSTANCE.validate(this, getIntent());
      Intent intent = SetupHelper.localeIntent(getIntent());

      if (!startLocaleSetup(intent)) {
        log.warn("Skip locale setup, reason=start locale setup failed");
        SetupNavigator.setResultCode(105, this);
        finish();
      }
    }
  }
}
