/*
 * Shows a restart dialog whose positive button reboots the device and whose negative button only
 * closes it. Either way, dismissal finishes the host activity unless the activity is being
 * recreated for a configuration change. The dialog uses WizardDialogBuilder when the extended
 * partner config applies and a plain AlertDialog.Builder otherwise.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.PowerManager;

import com.google.android.pixel.setupwizard.R;
import com.google.android.setupdesign.util.ThemeHelper;
import com.google.android.setupdesign.util.ThemeResolver;

/** Warn the user that SetupWizard must be restarted and reboot the phone. */
public final class RebootDialogFragment extends SetupDialogFragment
        implements DialogInterface.OnClickListener {

    @Override
    public final Dialog createDialog() {
        Context context = requireContext();
        requireActivity();
        int i = ThemeResolver.DEFAULT_THEME;
        AlertDialog.Builder alertDialogBuilder;
        if (ThemeHelper.shouldApplyExtendedPartnerConfig(context)) {
            alertDialogBuilder = new WizardDialogBuilder(context, 0);
        } else {
            alertDialogBuilder = new AlertDialog.Builder(context);
        }
        alertDialogBuilder.setTitle(R.string.restart_suw_title);
        alertDialogBuilder.setMessage(R.string.restart_suw_summary);
        // Both buttons route to onClick on this fragment, which acts only on the positive one.
        alertDialogBuilder.setPositiveButton(R.string.restart_now, this);
        alertDialogBuilder.setNegativeButton(R.string.restart_later, this);
        return alertDialogBuilder.create();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.getClass();
        // -1 is DialogInterface.BUTTON_POSITIVE. The reboot happens only when the fragment still
        // has a context and PowerManager is available.
        if (which == -1) {
            Context context = getContext();
            PowerManager powerManager = context != null ? (PowerManager) context
                    .getSystemService(PowerManager.class) : null;
            if (powerManager != null) {
                powerManager.reboot("Required after sideloading SUW");
            }
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        dialog.getClass();
        super.onDismiss(dialog);
        Activity activity = this.getActivity();
        if (activity != null) {
            boolean changingConfig = activity.isChangingConfigurations();
            // Finishing during a configuration change would tear down the activity that the
            // recreated dialog returns to.
            if (!changingConfig) {
                activity.finish();
            }
        }
    }
}
