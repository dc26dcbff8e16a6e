/*
 * Answers one cross-process call that reports whether the always-on display tile may be shown, and
 * rejects every table-style operation. The answer combines device support for always-on display
 * with a suggestion-enabled flag read through the context. onCreate does no setup, so each call
 * reads both values fresh.
 */
package com.google.android.pixel.setupwizard.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.pixel.setupwizard.alwaysondisplay.AlwaysOnDisplayOptInActivity;
import com.google.android.pixel.setupwizard.alwaysondisplay.AmbientDisplayHelper;
import com.google.android.pixel.setupwizard.util.Logger;


/** Provider that reports whether the always on display tile is ready to be shown. */
@Deprecated
public class SetupProvider extends ContentProvider {

  private static final Logger logger = new Logger("SetupProvider");

  @Override
  public final boolean onCreate() {
    return true;
  }

  @Override
  public final Bundle call(String method, String arg, Bundle extras) {
    // The method name must match exactly, including the lowercase "to"; any other name, even null,
    // throws instead of returning a bundle.
    if (!"isReadytoShowAod".equals(method)) {
      throw new UnsupportedOperationException("This operation is not supported.");
    }
    Context context = getContext();
    // Short-circuits: if always-on display is unavailable, the flag is never read, and if it is
    // available but the flag is false, the result is false.
    boolean isReadyToShow =
        AmbientDisplayHelper.isAlwaysOnAvailable(context)
            && AlwaysOnDisplayOptInActivity.ALWAYS_ON_DISPLAY_SUGGESTION_ITEM_ENABLED.get(context);
    logger.i("Check AOD status isReadyToShow=" + isReadyToShow);
    Bundle bundle = new Bundle();
    // The result key ends in "Tile" rather than the method's "Aod", so callers must read this
    // exact key.
    bundle.putBoolean("isReadytoShowTile", isReadyToShow);
    return bundle;
  }

  @Override
  public final Cursor query(
      Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    // Every data and type method throws, so call() is the only usable entry point.
    throw new UnsupportedOperationException("query operation not supported.");
  }

  @Override
  public final Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException("insert operation not supported.");
  }

  @Override
  public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("update operation not supported.");
  }

  @Override
  public final int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("delete operation not supported.");
  }

  @Override
  public final String getType(Uri uri) {
    throw new UnsupportedOperationException("getType operation not supported.");
  }
}
