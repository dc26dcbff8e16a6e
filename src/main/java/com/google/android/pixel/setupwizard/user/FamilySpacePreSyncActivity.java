/*
 * If the FamilySpace package is installed, asks its content provider to initialize, then reports
 * RESULT_OK to the wizard and finishes whether or not the call succeeded.
 */
package com.google.android.pixel.setupwizard.user;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.pixel.setupwizard.util.ActivityHelper;
import com.google.android.pixel.setupwizard.util.Logger;

import unnamed.BaseSetupActivity;
import unnamed.FamilySpacePreSyncNode;

@Deprecated
public class FamilySpacePreSyncActivity extends BaseSetupActivity {

  private static final Logger log = new Logger(FamilySpacePreSyncActivity.class);

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    try {
      // Used only as an install test; if the package is missing, the wizard advances without
      // calling the provider.
      getPackageManager().getPackageInfo("com.google.android.apps.pixel.familyspace", 0);
    } catch (PackageManager.NameNotFoundException e) {
      log.d("Skip trigger FamilySpace initialization, reason=Skip FamilySpace is not installed");
      FamilySpacePreSyncNode.INSTANCE.validate(this, getIntent());
      ActivityHelper.nextAction(RESULT_OK, this);
      finish();
      return;
    }

    try {
      Uri fs_content_uri =
          new Uri.Builder().scheme("content").authority("familyspace").build();
      // The returned bundle is ignored, and a provider or permission failure is only logged before
      // the wizard advances.
      getContentResolver().call(fs_content_uri, "initFamilySpace", null, null);
      log.d("trigger FamilySpace initialization success");
    } catch (IllegalArgumentException | SecurityException e) {
      log.e("trigger FamilySpace initialization failed", e);
    }

    FamilySpacePreSyncNode.INSTANCE.validate(this, getIntent());
    ActivityHelper.nextAction(RESULT_OK, this);
    finish();
  }
}
