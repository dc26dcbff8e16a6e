/*
 * Exposes partner values only through call(), which routes a method name to either a Phenotype
 * flag lookup or a Capability lookup and returns the value in a Bundle keyed by the requested
 * name. Every data operation of the ContentProvider contract throws, so callers must use call().
 */
package com.google.android.pixel.setupwizard.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import unnamed.CapabilityReader;
import unnamed.PartnerConfigReader;

// Provider that can be used to query for partner related data. Currently only Phenotype flag and
// Capability are supported.
public class PartnerProvider extends ContentProvider {
  @Override
  public final boolean onCreate() {
    // No state is prepared here; returning true reports a successful start, and each lookup reads
    // the value when call() runs.
    return true;
  }

  @Override
  public final Bundle call(String method, String arg, Bundle extras) {
    // Both methods need arg as the lookup key, and the Phenotype path reads extras. A null method
    // is not checked here; the string switch would throw NullPointerException.
    if (arg == null || extras == null) {
      throw new IllegalArgumentException("Arg and extras should not be null.");
    }
    switch (method) {
      case "getPhenotypeFeature":
        return getPhenotypeFeature(arg, extras);
      case "getCapabilityFeature":
        Bundle capabilityFeature = new Bundle();
        // The caller reads the int back using the same name it passed as arg.
        capabilityFeature.putInt(
            arg, CapabilityReader.readInt(getContext(), arg));
        return capabilityFeature;
      default:
        throw new UnsupportedOperationException("This operation is not supported.");
    }
  }

  @Override
  public final Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException("insert operation not supported.");
  }

  @Override
  public final int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("delete operation not supported.");
  }

  @Override
  public final int update(
          Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("update operation not supported.");
  }

  @Override
  public final String getType(Uri uri) {
    throw new UnsupportedOperationException("getType operation not supported.");
  }

  @Override
  public final Cursor query(
          Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    throw new UnsupportedOperationException("query operation not supported.");
  }

  private Bundle getPhenotypeFeature(String arg, Bundle extras) {
    // A missing "value_type" gives null, so the switch below throws NullPointerException rather
    // than the unsupported-type error.
    String valueType = extras.getString("value_type");
    Bundle phenotypeFeature = new Bundle();
    switch (valueType) {
      // For example, arg "foo" with value_type "string" returns a Bundle holding the flag's string
      // under "foo".
      case "string":
        phenotypeFeature.putString(
            arg, PartnerConfigReader.getStringFeature(getContext(), arg));
        break;
      default:
        throw new UnsupportedOperationException(
            "This value type of phenotype flag is not supported.");
    }

    return phenotypeFeature;
  }
}
