package com.google.android.pixel.setupwizard.user;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.pixel.setupwizard.util.ActivityHelper;

import unnamed.BaseSetupActivity;
import unnamed.FamilySpacePreSyncNode;
import unnamed.LogWrapper;

/**
 * Always finishes with RESULT_OK, whether FamilySpace is missing, or its initialization succeeds
 * or fails.
 */
@Deprecated
public class FamilySpacePreSyncActivity extends BaseSetupActivity {

  private static final LogWrapper log = new LogWrapper(FamilySpacePreSyncActivity.class);

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    try {
      getPackageManager().getPackageInfo("com.google.android.apps.pixel.familyspace", 0);
    } catch (PackageManager.NameNotFoundException e) {
      log.debug("Skip trigger FamilySpace initialization, reason=Skip FamilySpace is not installed");
      FamilySpacePreSyncNode.INSTANCE.validate(this, getIntent());
      ActivityHelper.nextAction(RESULT_OK, this);
      finish();
      return;
    }

    try {
      Uri fs_content_uri =
          new Uri.Builder().scheme("content").authority("familyspace").build();
      // A provider failure is only logged. The flow continues to the same OK result.
      getContentResolver().call(fs_content_uri, "initFamilySpace", null, null);
      log.debug("trigger FamilySpace initialization success");
    } catch (IllegalArgumentException | SecurityException e) {
      log.error("trigger FamilySpace initialization failed", e);
    }

    FamilySpacePreSyncNode.INSTANCE.validate(this, getIntent());
    ActivityHelper.nextAction(RESULT_OK, this);
    finish();
  }
}
