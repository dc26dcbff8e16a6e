/*
 * Reports whether anything has asked for the system accessibility button. It checks two sources: a
 * secure setting that names the magnification controller as the button target, or an enabled
 * accessibility service whose flags request the button. isRequested reads the setting first and
 * queries the accessibility manager only when the setting does not match.
 */
package com.google.android.pixel.setupwizard.accessibility;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

public class AccessibilityButtonHelper {

    private static boolean isRequestedByMagnification(Context context) {
        final String target = Settings.Secure.getString(
                context.getContentResolver(),
                "accessibility_button_targets");
        // The setting must equal the controller name exactly; any other value, or a missing one
        // (null), counts as not requested.
        return target != null && target.equals(
                "com.android.server.accessibility.MagnificationController");
    }

    private static boolean isRequestedByAccessibilityService(Context context) {
        final AccessibilityManager accessibilityManager =
                context.getSystemService(AccessibilityManager.class);
        final List<AccessibilityServiceInfo> services =
                accessibilityManager.getEnabledAccessibilityServiceList(
                        AccessibilityServiceInfo.FEEDBACK_ALL_MASK);

        // A null list counts as no services; the first service that has the request flag set ends
        // the search with true.
        if (services != null) {
            for (AccessibilityServiceInfo info : services) {
                if ((info.flags & AccessibilityServiceInfo.FLAG_REQUEST_ACCESSIBILITY_BUTTON)
                        != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isRequested(Context context) {
        return isRequestedByMagnification(context) || isRequestedByAccessibilityService(context);
    }

}
