/*
 * Content URIs for the device-origin provider; VALUE_URI is BASE_URI with a "value" path segment
 * appended.
 */
package unnamed;

import android.net.Uri;

public final class DeviceOriginUris {
    public static final Uri BASE_URI = Uri.parse("content://com.google.android.setupwizard.deviceorigin");
    public static final Uri VALUE_URI;

    static {
        DeviceOriginUris.BASE_URI.buildUpon().appendPath("list").build();
        VALUE_URI = DeviceOriginUris.BASE_URI.buildUpon().appendPath("value").build();
    }
}
