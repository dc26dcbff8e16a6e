/*
 * Decides whether the parental notice wrapper step runs. resolveEnumResult returns SKIP, after
 * recording a numbered skip reason, or null when the step should go ahead. The checks run in a
 * fixed order: the activity flag, then a locale being set and the device country being in a
 * resource list, then the intent action matched against the PARENTAL_SETUP flag, then a
 * child-account partner feature.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.pixel.setupwizard.R;
import com.google.android.pixel.setupwizard.util.LocalPrefs;
import com.google.android.pixel.setupwizard.util.Logger;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class ParentalNoticeTask extends ResultResolver {

  private static final Logger LOG = new Logger(ParentalNoticeTask.class);

  private final LoggerHandle taskHost;

  public ParentalNoticeTask(LoggerHandle taskHost) {
    this.taskHost = taskHost;
    this.taskSpec = ParentalNoticeWrapperNode.INSTANCE;
    this.taskInfo = ParentalNoticeWrapperTask.INSTANCE;
  }

  private final ParentalNoticeWrapperTask taskInfo;

  private final ParentalNoticeWrapperNode taskSpec;

  /**
   * Builds a ParentalNoticeEvent with the reason, stores it through LocalPrefs and logs it with
   * taskHost. The reasons used are 2 (flag off), 3 (locale or country), 5 (legacy action), 6
   * (child account) and 7 (other action mismatch).
   */
  private final void reportSkip(Context context, int reason) {
    emk builder = ParentalNoticeEvent.DEFAULT_INSTANCE.k();
    builder.m();
    ParentalNoticeEvent message = (ParentalNoticeEvent) builder.b;
    // The stored enum value is one below the reason number.
    message.reason = reason - 1;
    // Marks the reason field as set; reason 3, for example, is stored as 2.
    message.hasBits |= 1;
    emq built = builder.j();
    built.getClass();
    ParentalNoticeEvent event = (ParentalNoticeEvent) built;
    LocalPrefs.recordEvent(context.getApplicationContext(), event);
    new ParentalNoticeEventLogger(context, this.taskHost).logParentalNotice(event);
  }

  @Override
  public final Enum resolveEnumResult(IntentData data) {
    Intent intent;
    data.getClass();
    intent = data.getIntent();
    // The activity flag is checked first; when it is off, no locale or action checks run.
    if (!((Boolean) SetupFlags.PARENTAL_NOTICE_ACTIVITY.get()).booleanValue()) {
      LOG.i(
          "ParentalNoticeWrapperTask: Skip reason="
              + "ENABLE_PARENTAL_NOTICE_ACTIVITY is disabled");
      reportSkip(getContext(), 2);
      return ParentalNoticeResult.SKIP;
    }
    Context context = getContext();
    // If no locale has been set, control falls through to the same reason 3 skip as an unlisted
    // country.
    if (LocalePickerHelper.getInstance(context).isLocaleSet()) {
      String[] stringArray = context.getResources().getStringArray(R.array.countriesRequiringParentalNoticeScreen);
      stringArray.getClass();
      // The list entries and the device country both go through CountryCodes normalizers before
      // contains compares them.
      ArrayList arrayList = new ArrayList(stringArray.length);
      for (int i = 0; i < stringArray.length; i++) {
        arrayList.add(CountryCodes.normalizeEntry(stringArray[i]));
      }
      if (arrayList.contains(CountryCodes.normalizeCountryCode(Locale.getDefault().getCountry()))) {
        // The legacy action starts the legacy notice only when PARENTAL_SETUP is exactly FALSE;
        // areEqual does not treat a null flag value as FALSE.
        if (TextUtils.equals(intent.getAction(), "com.google.android.pixel.setupwizard.PARENTAL_NOTICE_WRAPPER") && Intrinsics.areEqual(SetupFlags.PARENTAL_SETUP.get(), Boolean.FALSE)) {
          LOG.i("ParentalNoticeWrapperTask: Start legacy parental notice.");
        } else {
          // Only the setup action with the flag set to true gets past this point. For example, the
          // legacy action with the flag true gives reason 5, and the setup action with the flag
          // false gives reason 7.
          if (!TextUtils.equals(intent.getAction(), "com.google.android.pixel.setupwizard.PARENTAL_SETUP_WRAPPER") || !((Boolean) SetupFlags.PARENTAL_SETUP.get()).booleanValue()) {
            if (Intrinsics.areEqual(intent.getAction(), "com.google.android.pixel.setupwizard.PARENTAL_NOTICE_WRAPPER")) {
            LOG.i("ParentalNoticeWrapperTask: Skip reason="
                                + "Legacy action and parental setup is enabled.");
              reportSkip(getContext(), 5);
            } else {
              LOG.i("ParentalNoticeWrapperTask: Skip reason="
                               + "Parental Setup action and parental setup is disabled.");
              reportSkip(getContext(), 7);
            }
            return ParentalNoticeResult.SKIP;
          }
          if (PartnerConfigReader.getBooleanFeature(getContext(), "is_unicorn_child_account")) {
            LOG.i("ParentalNoticeWrapperTask: Skip reason="
               + "parental setup is enabled and Unicorn account is signed-in.");
            reportSkip(getContext(), 6);
            return ParentalNoticeResult.SKIP;
          }
          LOG.i("ParentalNoticeWrapperTask: Start parental setup.");
        }
        // Null rather than an enum value means the step is not skipped.
        return null;
      }
    }
    // Reached when no locale is set or the device country is not in the list.
    LOG.i("ParentalNoticeWrapperTask: Skip reason="
                        + "User is not in France.");
    reportSkip(getContext(), 3);
    return ParentalNoticeResult.SKIP;
  }

  @Override
  public final TaskContract getContract() {
    return this.taskInfo;
  }

  @Override
  public final IntentContract getResultSpec() {
    return this.taskSpec;
  }
}
