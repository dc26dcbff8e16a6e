/*
 * Runs a series of package/name strings through StringCodec.parse when the class initializes, in
 * the order written. Only one parse result is stored, in allowlist.
 */
package unnamed;

public final class AllowedPackages {
  /**
   * Set once in the static initializer to the ComponentRef parsed from the same setupwizard string
   * that the onboarding nodes' annotations carry.
   */
  public static final ComponentRef allowlist;
  static {
    // The calls run in sequence at class initialization, so an exception thrown by any parse
    // before the allowlist assignment stops initialization before allowlist is set.
    StringCodec.parse("com.google.android.gms/auth");
    StringCodec.parse("com.google.android.gms/auth_managed");
    StringCodec.parse("com.google.android.apps.work.clouddpc/clouddpc");
    StringCodec.parse("com.google.android.desktop.setupwizard/setupwizard");
    StringCodec.parse("com.google.android.dialer/dialer");
    StringCodec.parse("");
    StringCodec.parse("com.google.android.gms/findmydevice");
    StringCodec.parse("com.google.android.gms/multidevice");
    StringCodec.parse("com.google.android.apps.pixel.agent/pixelscreenshots");
    allowlist = StringCodec.parse("com.google.android.pixel.setupwizard/setupwizard");
    StringCodec.parse("com.google.android.gms/nearby");
    StringCodec.parse("com.google.android.apps.messaging/rcsprovisioning");
    StringCodec.parse("com.google.android.apps.restore/restore");
    StringCodec.parse("com.google.android.apps.safetyhub/safetyhub");
    StringCodec.parse("com.google.android.apps.setupwizard.searchselector/searchselector");
    StringCodec.parse("com.google.android.gms/setupservices");
    StringCodec.parse("com.google.android.setupwizard/setupwizard");
    StringCodec.parse("com.google.android.gms/smartdevice");
    StringCodec.parse("com.google.android.apps.work.clouddpc/base.managedprovisioning");
    StringCodec.parse("com.google.android.googlequicksearchbox/assistant");
  }
}
