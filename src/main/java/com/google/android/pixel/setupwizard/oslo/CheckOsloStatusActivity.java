package com.google.android.pixel.setupwizard.oslo;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.pixel.setupwizard.util.ActivityHelper;

/** Checks Oslo availability in an activity flow. */
public class CheckOsloStatusActivity extends Activity {

  /**
   * Result code indicating Oslo is not supported and the following Oslo screens are not shown.
   */
  static final int RESULT_OSLO_NOT_SUPPORTED = 101;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Both the sensor and an allowlisted country are needed for RESULT_OK. The activity finishes
    // at once without showing any UI.
    ActivityHelper.nextAction(
        (OsloHelper.get(this).hasAwareSensor() && OsloHelper.get(this).isUserInAllowlistedCountry())
            ? RESULT_OK
            : RESULT_OSLO_NOT_SUPPORTED,
        this);
    finish();
  }
}
