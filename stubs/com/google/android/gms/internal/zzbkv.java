// Stand-in for Play services' safe-parcelable base (not served here).
package com.google.android.gms.internal;

import android.os.Parcelable;

public abstract class zzbkv implements Parcelable {
  @Override
  public int describeContents() {
    return 0;
  }
}
