// Stand-in for GSF's GservicesValue (Google services framework; not served here).
package com.google.android.gsf;

import android.content.Context;

public abstract class GservicesValue<T> {
  /** Binds the values to the app's content resolver; the Gservices provider is not here. */
  public static void init(Context context) {}
}
