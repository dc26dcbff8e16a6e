package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.pixel.setupwizard.user.ClosingActivity;

/**
 * Non-cancelable dialog that offers either opening the Wi-Fi picker or finishing ClosingActivity
 * with an OK result. It is shown when saving an offer result fails while offline.
 */
public final class WifiPromptDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // -1 is DialogInterface.BUTTON_POSITIVE; any other button finishes the host, which must be
        // a ClosingActivity.
        if(which != -1) {
            ((ClosingActivity)this.getActivity()).finishWithResult(ClosingResult.OK);
        }
        else {
            Intent intent = new Intent("android.net.wifi.PICK_WIFI_NETWORK");
            // Wizard extras are copied so the Wi-Fi picker runs as part of the same setup flow.
            SetupWizardUtils.copyWizardManagerExtras(this.getActivity().getIntent(), intent);
            this.startActivity(intent);
        }
    }

    @Override  // android.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, back or outside taps would dismiss the dialog with neither action taken.
        this.setCancelable(false);
    }

    @Override  // android.app.DialogFragment
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(this.getActivity()).setMessage(2131755072).setTitle(2131755073).setPositiveButton(2131755074, this).setNegativeButton(2131755344, this).create();
    }
}
