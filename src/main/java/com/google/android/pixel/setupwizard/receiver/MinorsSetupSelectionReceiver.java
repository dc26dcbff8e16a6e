/*
 * Handles a broadcast carrying the string extra minors_setup_selection: it writes the value to the
 * log and, when the logging policy allows, sends an analytics event with a fixed code. The
 * analytics handle is injected once per receiver instance, under a lock, on the first broadcast.
 */
package com.google.android.pixel.setupwizard.receiver;

import android.content.Context;
import android.content.Intent;

import com.google.android.pixel.setupwizard.util.HelperRegistry;
import com.google.android.pixel.setupwizard.util.Logger;

import unnamed.BaseSetupActivity;
import unnamed.InjectingReceiver;
import unnamed.LogContext;
import unnamed.LogEvent;
import unnamed.LogEventBuilder;
import unnamed.LoggerHandle;
import unnamed.ParentalNoticeEventLogger;

public final class MinorsSetupSelectionReceiver extends InjectingReceiver {
    private static final Logger logger = new Logger(MinorsSetupSelectionReceiver.class);
    public LoggerHandle analytics;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Lazily inject dependencies on the first broadcast.
        if (!this.injected) {
            // The second check inside the lock stops two concurrent broadcasts from both creating
            // the handle.
            synchronized (injectionLock) {
                if (!this.injected) {
                    // The app's analytics logging service, shared through the helper registry.
                    this.analytics = HelperRegistry.getOrCreateWithAppContext(
                            context, LoggerHandle.class, appContext -> new LoggerHandle());
                    this.injected = true;
                }
            }
        }
        // The reporter is built before the extra check, so it exists even when the broadcast is
        // rejected.
        ParentalNoticeEventLogger eventReporter = new ParentalNoticeEventLogger(context, this.analytics);
        if (!intent.hasExtra("minors_setup_selection")) {
            logger.w("Received broadcast without minors setup selection key");
            return;
        }
        // If the extra is present but not a String, getStringExtra gives null and String.valueOf
        // turns it into the text "null".
        String valueOf = String.valueOf(intent.getStringExtra("minors_setup_selection"));
        logger.i("minors setup selection=".concat(valueOf));
        Context reporterContext = eventReporter.context;
        if (BaseSetupActivity.loggingPolicy.get(reporterContext)) {
            ParentalNoticeEventLogger.logger.i("Logging minors setup selection event");
            // The event holds only the fixed code and the current log context; the selection value
            // appears only in the log line above.
            LogEventBuilder eventBuilder = LogEvent.newBuilder(249609);
            eventBuilder.setContext(LogContext.current());
            LogEvent event = eventBuilder.build();
            eventReporter.eventLogger.log(event);
        }
    }
}
