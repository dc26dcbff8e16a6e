/*
 * Initializes the PhenotypeFlag and GservicesValue classes with this application during onCreate,
 * after the superclass setup, before the process's activities, services or receivers are created.
 */
package com.google.android.pixel.setupwizard;

import android.app.Application;

import com.google.android.gms.phenotype.PhenotypeFlag;
import com.google.android.gsf.GservicesValue;

public class PixelSetupWizardApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PhenotypeFlag.init(this);
        GservicesValue.init(this);
    }
}
