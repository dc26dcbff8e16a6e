// Stand-in for setupdesign's Partner (library not served here). A partner overlay app is not
// here, so each resource is the app's own.
package com.google.android.setupdesign.util;

import android.content.Context;
import android.content.res.Resources;

public final class Partner {
  private Partner() {}

  public static ResourceEntry getResourceEntry(Context context, int id) {
    return new ResourceEntry(context.getPackageName(), id, context.getResources(), false);
  }

  public static class ResourceEntry {
    public final String packageName;
    public final int id;
    public final Resources resources;
    public final boolean isOverlay;

    ResourceEntry(String packageName, int id, Resources resources, boolean isOverlay) {
      this.packageName = packageName;
      this.id = id;
      this.resources = resources;
      this.isOverlay = isOverlay;
    }
  }
}
