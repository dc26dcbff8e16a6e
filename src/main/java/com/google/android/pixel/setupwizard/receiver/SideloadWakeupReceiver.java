/*
 * Reacts to package-replaced broadcasts, when PixelUtils allows an alert, by launching
 * SideloadAlertActivity and posting a notification that is flagged as allowed during setup. The
 * action decides which package name goes into the log line: the app's own package for its own
 * update, or the package from the data URI for any package update. The activity is launched before
 * the notification manager is fetched, so the launch still happens when the method later throws.
 */
package com.google.android.pixel.setupwizard.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.pixel.setupwizard.R;
import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.pixel.setupwizard.util.SideloadAlertActivity;

import unnamed.NotificationBuilder;
import unnamed.PixelUtils;
import unnamed.Strings;

public final class SideloadWakeupReceiver extends BroadcastReceiver {
    public static final int defaultCode = 0;
    private static final Logger log = new Logger(SideloadWakeupReceiver.class);

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Each getClass call throws NullPointerException if its reference is null, so a null
        // context or intent fails at once.
        context.getClass();
        intent.getClass();
        if (!PixelUtils.shouldShowAlert(context)) {
            return;
        }
        String action = intent.getAction();
        // A broadcast with a null action does nothing.
        if (action != null) {
            int hashCode = action.hashCode();
            String str = "unknown";
            String packageName = null;
            // The hash code is checked first, then equals confirms the exact action. Any other
            // action returns with no alert.
            if (hashCode != -810471698) {
                if (hashCode != 1737074039 || !action.equals("android.intent.action.MY_PACKAGE_REPLACED")) {
                    return;
                }
                packageName = context.getPackageName();
            } else if (action.equals("android.intent.action.PACKAGE_REPLACED")) {
                Uri data = intent.getData();
                if (data != null) {
                    packageName = data.getSchemeSpecificPart();
                }
                // With no data URI or no package part, the log shows "unknown" instead of a
                // package name.
                if (packageName != null) {
                    str = packageName;
                }
                packageName = str;
            } else {
                return;
            }
            String str2 = packageName;
            Logger logger = log;
            logger.i(Strings.concat(str2, "Triggered by package update: ", ". Launching alert activity."));
            Intent addFlags = new Intent(context, SideloadAlertActivity.class).addFlags(268435456);
            context.startActivity(addFlags);
            Object systemService = context.getSystemService(NotificationManager.class);
            if (systemService != null) {
                NotificationManager notificationManager = (NotificationManager) systemService;
                NotificationChannel notificationChannel = new NotificationChannel("sideload_alert_channel", context.getString(R.string.sidetap_alert_title), 4);
                notificationManager.createNotificationChannel(notificationChannel);
                NotificationBuilder notificationBuilder = new NotificationBuilder(context, "sideload_alert_channel");
                notificationBuilder.setSmallIcon(R.drawable.ic_info);
                notificationBuilder.setContentTitle(context.getString(R.string.sidetap_alert_title));
                notificationBuilder.setContentText(context.getString(R.string.sidetap_alert_notification_text));
                // The extra is merged into any existing builder extras rather than replacing them.
                // A new bundle is made only when there are none.
                Bundle bundle = new Bundle();
                bundle.putBoolean("android.allowDuringSetup", true);
                Bundle bundle2 = notificationBuilder.extras;
                if (bundle2 == null) {
                    notificationBuilder.extras = new Bundle(bundle);
                } else {
                    bundle2.putAll(bundle);
                }
                Notification build = notificationBuilder.build();
                build.getClass();
                // A fixed id means a repeat trigger replaces the earlier notification instead of
                // stacking a second one.
                notificationManager.notify(1126, build);
                return;
            }
            // Reached only when no NotificationManager is available, after the alert activity has
            // already been started.
            throw new IllegalStateException("Required value was null.");
        }
    }
}
