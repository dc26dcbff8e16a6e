/*
 * Builds the welcome dialog: a WizardDialogBuilder with a style resource, title and message from
 * resources and defaults applied, then create().
 */
package unnamed;

import android.app.Dialog;

import com.google.android.pixel.setupwizard.user.WelcomeActivity;

public final class WelcomeDialogFragment extends SetupDialogFragment {
    @Override
    public final Dialog onCreateDialog() {
        WizardDialogBuilder wizardDialogBuilder = new WizardDialogBuilder(requireContext(), 2131821790);
        wizardDialogBuilder.setTitle(2131755388);
        String string = requireResources().getString(2131755387);
        wizardDialogBuilder.params.message = string;
        wizardDialogBuilder.applyDefaults();
        WizardAlertDialog dialog = wizardDialogBuilder.create();

        // With the focus ring flag on, a kind 0 DialogShowListener restyles the positive button
        // when the dialog shows; otherwise the dialog is returned without a show listener.
        if (WelcomeActivity.focusRingFlag.isEnabled(requireContext())) {
            DialogShowListener dialogShowListener = new DialogShowListener(this, dialog, 0);
            dialog.setOnShowListener(dialogShowListener);
        }
        return dialog;
    }
}
