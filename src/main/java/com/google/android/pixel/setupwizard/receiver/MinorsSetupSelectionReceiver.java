package com.google.android.pixel.setupwizard.receiver;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import unnamed.Analytics;
import unnamed.ApplicationUtils;
import unnamed.ComponentProvider;
import unnamed.Event;
import unnamed.EventBuilder;
import unnamed.EventReporter;
import unnamed.InjectingReceiver;
import unnamed.Logger;
import unnamed.ReceiverComponent;
import unnamed.SetupActivity;
import unnamed.SourceInfo;

/**
 * Logs the minors setup selection carried by a broadcast.
 */
public final class MinorsSetupSelectionReceiver extends InjectingReceiver {
    private static final Logger logger = new Logger(MinorsSetupSelectionReceiver.class);
    public Analytics analytics;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Lazily inject dependencies on the first broadcast.
        if (!this.injected) {
            synchronized (injectionLock) {
                // Checking again under the lock keeps concurrent broadcasts from injecting twice.
                if (!this.injected) {
                    Object[] formatArgs = new Object[1];
                    Application application = ApplicationUtils.getApplication(context.getApplicationContext());
                    boolean isProvider = application instanceof ComponentProvider;
                    formatArgs[0] = application.getClass();
                    // Throws when the application does not provide the component. The class name
                    // goes into the message.
                    if (!isProvider) {
                        throw new IllegalArgumentException(String.format("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s",
                                formatArgs));
                    }
                    ((ReceiverComponent) ((ComponentProvider) application).component()).inject(this);
                    // This is set only after inject succeeds, so a failed injection is retried on
                    // the next broadcast.
                    this.injected = true;
                }
            }
        }
        EventReporter eventReporter = new EventReporter(context, this.analytics);
        // A broadcast without the extra logs a warning and records no event.
        if (!intent.hasExtra("minors_setup_selection")) {
            logger.warn("Received broadcast without minors setup selection key");
            return;
        }
        // String.valueOf turns a present but null extra into the text "null".
        String valueOf = String.valueOf(intent.getStringExtra("minors_setup_selection"));
        logger.info("minors setup selection=".concat(valueOf));
        Context reporterContext = eventReporter.context;
        // The event is logged only when the logging policy allows it. It carries its fixed id and
        // source info, not the selection string.
        if (SetupActivity.loggingPolicy.isEnabled(reporterContext)) {
            EventReporter.logger.info("Logging minors setup selection event");
            EventBuilder eventBuilder = Event.newBuilder(249609);
            eventBuilder.setSourceInfo(SourceInfo.current());
            Event event = eventBuilder.build();
            eventReporter.analytics.logEvent(event);
        }
    }
}
