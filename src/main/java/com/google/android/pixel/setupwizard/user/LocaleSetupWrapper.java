/*
 * Runs the locale picker as a wizard step unless one of three checks skips it with its own code.
 * The checks are: locale already set, warranty locked, or the picker entry should stay visible
 * instead. When the picker returns anything but RESULT_CANCELED, the default locale's language tag
 * is saved as a LocaleRecord and the wizard advances with RESULT_OK. A cancelled picker only
 * closes this activity.
 */
package com.google.android.pixel.setupwizard.user;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.pixel.setupwizard.util.ActivityHelper;
import com.google.android.pixel.setupwizard.util.LocalPrefs;
import com.google.android.pixel.setupwizard.util.Logger;

import java.util.Locale;

import unnamed.BaseSetupActivity;
import unnamed.LocalePickerHelper;
import unnamed.LocaleRecord;
import unnamed.LocaleSetupWrapperNode;
import unnamed.MessageBuilder;

public class LocaleSetupWrapper extends BaseSetupActivity {
  private static final Logger log = new Logger(LocaleSetupWrapper.class);

  /**
   * Returns false instead of throwing when no activity handles the intent, so onCreate can skip
   * with 105.
   */
  private final boolean startLocaleSetup(Intent intent) {
    try {
      startActivityForResult(intent, 12003);
      return true;
    } catch (ActivityNotFoundException e) {
      log.w("No handler for " + intent.toString());
      return false;
    }
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Unless locale setup was cancelled, save the current locale
    if (resultCode != RESULT_CANCELED) {
      MessageBuilder localeRecordBuilder = LocaleRecord.DEFAULT_INSTANCE.newBuilder();
      // Read after the picker returns, so it records whatever default locale is in effect then,
      // for example "fr-FR".
      String languageTag = Locale.getDefault().toLanguageTag();
      localeRecordBuilder.ensureMutable();
      LocaleRecord localeRecord = (LocaleRecord) localeRecordBuilder.instance;
      localeRecord.bitField |= 1;
      localeRecord.languageTag = languageTag;
      LocalPrefs.saveLocale(this, (LocaleRecord) localeRecordBuilder.build());
      ActivityHelper.nextAction(RESULT_OK, this);
    }
    // Runs for every result, so after a cancel the activity closes without calling nextAction.
    finish();
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The checks run in order, and the first one that matches decides the result code: 103, then
    // 104, then 107.
    if (LocalePickerHelper.getInstance(this).isLocaleSet()) {
      log.w("SKIP locale setup, reason=locale is set once");
      ActivityHelper.nextAction(103, this);
      finish();
      return;
    }
    LocalePickerHelper.getInstance(this);
    if (LocalePickerHelper.isWarrantyLocked()) {
      log.w("SKIP locale setup, reason=by pass JP region locale setup");
      ActivityHelper.nextAction(104, this);
      finish();
    } else if (!LocalePickerHelper.getInstance(this).shouldHideEntry()) {
      log.w("SKIP locale setup, reason=locale picker button layout should be shown");
      ActivityHelper.nextAction(107, this);
      finish();
    } else {
      LocaleSetupWrapperNode.INSTANCE.validate(this, getIntent());
      Intent intent = LocalePickerHelper.createLocalePickerIntent(getIntent());

      if (!startLocaleSetup(intent)) {
        log.w("Skip locale setup, reason=start locale setup failed");
        ActivityHelper.nextAction(105, this);
        finish();
      }
    }
  }
}
