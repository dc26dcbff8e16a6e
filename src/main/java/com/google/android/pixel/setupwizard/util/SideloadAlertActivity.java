/*
 * Shows a reboot dialog over a themed setup screen. It keeps itself in front by relaunching
 * whenever it is stopped without finishing.
 */
package com.google.android.pixel.setupwizard.util;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;

import unnamed.BaseSetupActivity;
import unnamed.RebootDialogFragment;

public final class SideloadAlertActivity extends BaseSetupActivity {
    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityHelper.setThemeFromConfig(this);
        DialogFragment sideloadDialogFragment = new RebootDialogFragment();
        FragmentManager supportFragmentManager = getFragmentManager();
        // A dialog restored by the fragment manager after recreation keeps this tag, so the check
        // avoids showing a second copy.
        if (supportFragmentManager.findFragmentByTag("SideloadDialog") == null) {
            sideloadDialogFragment.show(supportFragmentManager, "SideloadDialog");
        }
    }

    @Override // android.app.Activity
    protected final void onStop() {
        super.onStop();
        // A configuration change recreates the activity anyway, and a finishing activity should go
        // away, so only other stops relaunch it.
        if (!isFinishing() && !isChangingConfigurations()) {
            Intent addFlags = new Intent(this, SideloadAlertActivity.class).addFlags(131072);
            startActivity(addFlags);
        }
    }
}
