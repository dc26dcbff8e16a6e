/*
 * Decides whether a setup screen shows its locale picker entry, and launches the picker. The entry
 * is hidden once the global is_locale_set setting is 1 or the warranty SKU property matches a
 * fixed value. setupLocaleEntry inflates the entry icon, adds padding on short screens and styles
 * the button. launchLocalePicker starts the picker activity for a result and carries the wizard
 * extras over.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.SystemProperties;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.pixel.setupwizard.R;
import com.google.android.pixel.setupwizard.util.HelperRegistry;
import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.setupcompat.util.WizardManagerHelper;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.transition.TransitionHelper;

import java.util.Locale;

/** Class to help launching a locale picker. */
public final class LocalePickerHelper {
    private static final Logger LOG = new Logger(LocalePickerHelper.class);

    private final Context context;

    public LocalePickerHelper(Context context) {
        this.context = context;
    }

    public static Intent createLocalePickerIntent(Intent intent) {
        // The new intent copies the wizard manager extras from the caller's intent and passes the
        // warranty SKU, which is empty when the property is unset.
        Intent result = new Intent("com.google.android.settings.localepicker.LOCALE_REGION_PICKER");
        WizardManagerHelper.copyWizardManagerExtras(intent, result);
        result.putExtra("extra_psku", SystemProperties.get("ro.boot.warranty.sku", ""));
        return result;
    }

    /**
     * One helper per application, created through HelperRegistry on first use.
     */
    public static LocalePickerHelper getInstance(Context context) {
        // Shared per application through HelperRegistry; the constructor reference receives the
        // application context.
        return HelperRegistry.getOrCreateWithAppContext(context,
                LocalePickerHelper.class, LocalePickerHelper::new);
    }

    public static void launchLocalePicker(Activity activity) {
        Intent intent = createLocalePickerIntent(activity.getIntent());
        String str = "localePickerIntent=" + intent.toString();
        Logger logWrapper = LOG;
        logWrapper.i(str);

        try {
            // The picker's result comes back to the activity under request code 12003, and the
            // forward transition is applied only if the start succeeded.
            activity.startActivityForResult(intent, 12003);
            TransitionHelper.applyForwardTransition(activity, 3);
        } catch (ActivityNotFoundException unused) {
            logWrapper.e("Can't find the locale picker=" + intent.toString());
        }
    }

    public static final boolean isNonDefaultLanguage(String languageTag) {
        // Example: with a default of en-US, fr-FR gives true, while en-US, null or empty gives
        // false.
        return languageTag != null && !languageTag.isEmpty() && !languageTag.equals(Locale.getDefault().toLanguageTag());
    }

    public static final boolean isWarrantyLocked() {
        String str = SystemProperties.get("ro.boot.warranty.sku", "");
        return str != null && str.equals("AJP");
    }

    public final Button setupLocaleEntry(GlifLayout glifLayout, Activity activity) {
        Logger local;

        FrameLayout iconContainer = glifLayout.findManagedViewById(R.id.setup_locale_entry_icon_container);
        if (iconContainer == null) {
            local = LOG;
            local.e("localePickerIconContainer is null");
        } else {
            LayoutInflater.from(glifLayout.getContext()).inflate(R.layout.setup_locale_entry_icon,
                    iconContainer);

            if (glifLayout.findManagedViewById(R.id.sud_items_icon_container) == null) {
                local = LOG;
                local.i("No need to update padding top");
            } else {
                DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
                // Padding grows only on screens at most 480 dp tall. For example, at density 2.0 a
                // height of 900 px is below 960 px, so the icon container gets the extra top
                // padding.
                if (metrics.heightPixels > 480.0f * metrics.density) {
                    local = LOG;
                    local.i("No need to update padding top");
                } else {
                    local = LOG;
                    local.i("Update padding top, phone landscape");
                    View view = glifLayout.findManagedViewById(R.id.sud_items_icon_container);
                    int dimensionPixelSize = activity.getResources().getDimensionPixelSize(R.dimen.localepicker_icon_top_padding);
                    // The extra padding is added to the current top value, and start, end and
                    // bottom are kept as they are.
                    view.setPadding(
                            view.getPaddingStart(),
                            view.getPaddingTop() + dimensionPixelSize,
                            view.getPaddingEnd(),
                            view.getPaddingBottom());
                }
            }
        }

        Button button = glifLayout.findManagedViewById(R.id.setup_locale_entry_button);
        // A layout without the button yields null, so callers must check the result.
        if (button == null) {
            local.i("Locale picker entry button is null");
            return null;
        }

        updateEntryVisibility(button);
        ButtonStyler.applyStyle(button.getContext(), button, 2,  null);
        return button;
    }

    public final void updateEntryVisibility(View view) {
        // Unlike shouldHideEntry, visibility here does not consult the LOCALE_AGNOSTIC flag.
        if (isLocaleSet() || isWarrantyLocked()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    public final boolean isLocaleSet() {
        // A missing setting reads as 0, so the locale is treated as not yet set.
        return Settings.Global.getInt(this.context.getContentResolver(), "is_locale_set", 0) == 1;
    }

    public final boolean shouldHideEntry() {
        // The entry is also hidden while LOCALE_AGNOSTIC is off, which is its default.
        return isLocaleSet() || isWarrantyLocked() || !((Boolean) SetupFlags.LOCALE_AGNOSTIC.get()).booleanValue();
    }
}
