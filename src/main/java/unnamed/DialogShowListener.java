/*
 * Restyles a dialog's texts and buttons once it is shown, with the behaviour chosen by the kind
 * given at construction. WelcomeDialogFragment builds the kind 0 variant for its
 * WizardAlertDialog; the other constructor takes a WelcomeFragment. Both constructors store the
 * dialog and fragment so onShow can reach them later.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    private final int kind;
    public final Dialog dialog;
    public final SetupDialogFragment fragment;

    public DialogShowListener(Dialog dialog, WelcomeFragment welcomeFragment, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.fragment = welcomeFragment;
    }

    // Kind 0 styles the positive button; any other kind enlarges the texts and
    // styles the negative button when the fragment asks for a focus ring.
    @Override
    public final void onShow(DialogInterface dialog) {
        int i = this.kind;
        Dialog dialog2 = this.dialog;
        if (i != 0) {
            // Sizes use unit code 2, scaled pixels, so they follow the user's font scale; a view
            // that is not found is skipped.
            TextView textView = (TextView) dialog2.findViewById(16908299);
            if (textView != null) {
                textView.setTextSize(2, 20.0f);
            }
            TextView textView2 = (TextView) dialog2.findViewById(16908310);
            if (textView2 != null) {
                textView2.setTextSize(2, 28.0f);
            }
            SetupFragment setupFragment = this.fragment;
            Bundle arguments = setupFragment.arguments;
            if (arguments == null) {
                // Missing arguments throw IllegalStateException instead of counting the flag as
                // off.
                throw new IllegalStateException(Durations.surroundObject(setupFragment, "Fragment ", " does not have any arguments."));
            }
            if (arguments.getBoolean("enableFocusRing")) {
                // The negative button comes from the DialogInterface handed to onShow, not the
                // stored dialog; if that is not a WizardAlertDialog, nothing is restyled.
                WizardAlertDialog wizardAlertDialog = dialog instanceof WizardAlertDialog ? (WizardAlertDialog) dialog : null;
                Button negativeButton = wizardAlertDialog != null ? wizardAlertDialog.getButton(-2) : null;
                if (negativeButton != null) {
                    negativeButton.setSingleLine(false);
                    ButtonStyler.applyStyle(negativeButton.getContext(), negativeButton, 3, null);
                }
            }
        } else {
            // The stored dialog is cast without a check, so kind 0 needs a WizardAlertDialog.
            Button positiveButton = ((WizardAlertDialog) dialog2).getButton(-1);
            if (positiveButton != null) {
                SetupFragment setupFragment2 = this.fragment;
                // Turning off single-line mode lets a long label wrap; the positive button gets
                // style 1, the negative one style 3.
                positiveButton.setSingleLine(false);
                ButtonStyler.applyStyle(setupFragment2.requireContext(), positiveButton, 1, null);
            }
        }
    }

    public DialogShowListener(WelcomeDialogFragment welcomeDialogFragment, WizardAlertDialog wizardAlertDialog, int kind) {
        this.kind = kind;
        this.fragment = welcomeDialogFragment;
        this.dialog = wizardAlertDialog;
    }
}
