/*
 * Opens a view intent in a support package, only when the calling activity belongs to the single
 * package compared in onCreate, and finishes in every case.
 */
package com.google.android.pixel.setupwizard.user;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.pixel.setupwizard.util.Logger;

import unnamed.BaseSetupActivity;

/**
 * A trampoline Activity that lets the restore app open the Ask Pixel half sheet.
 */
public final class AskPixelTrampolineActivity
    extends BaseSetupActivity {

  private static final Logger logger = new Logger(AskPixelTrampolineActivity.class);

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ComponentName caller = getCallingActivity();
    // getCallingActivity() is null unless the activity was started for a result, so such launches
    // count as unauthorized.
    String callingPackage = caller == null ? null : caller.getPackageName();
    if (!Intrinsics.areEqual(callingPackage, "com.google.android.apps.restore")) {
      logger.w("Unauthorized caller: " + callingPackage);
      finish();
      return;
    }

    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setPackage("com.google.android.apps.pixel.support");
    Uri uri = Uri.parse("https://g.co/pixel/pixelcare-chat");
    uri.getClass();
    intent.setData(uri);
    intent.putExtra("caller_identity", "IDENTITY_ONBOARDING");
    intent.addFlags(268468224);
    logger.i("Launching Ask Pixel half sheet..");

    try {
      startActivity(intent);
    } catch (ActivityNotFoundException e) {
      // A missing handler is only logged; the activity still finishes below.
      logger.e("Failed to launch Ask Pixel half sheet", e);
    }
    finish();
  }
}
