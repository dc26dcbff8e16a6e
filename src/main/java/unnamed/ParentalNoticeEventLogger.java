/*
 * Records parental-notice events. logParentalNotice checks a logging policy against the stored
 * Context, wraps the notice in a SetupEvent and hands it to logEvent with a fixed event code.
 * logEvent nests the SetupEvent in a LogEventWrapper and attaches that wrapper as the
 * setupLogEvent extension on a new LogEvent stamped with the current LogContext. It then sends the
 * result through the LoggerHandle.
 */
package unnamed;

import com.google.android.pixel.setupwizard.util.Logger;

import android.content.Context;

import com.google.common.base.Preconditions;

public final class ParentalNoticeEventLogger {
    public static final Logger logger = new Logger(ParentalNoticeEventLogger.class);
    public final Context context;
    public final LoggerHandle eventLogger;

    public ParentalNoticeEventLogger(Context context, LoggerHandle eventLogger) {
        this.context = context;
        this.eventLogger = eventLogger;
    }

    public final void logParentalNotice(ParentalNoticeEvent parentalNoticeEvent) {
        // When the policy denies logging for this Context, nothing is built or sent.
        if (!BaseSetupActivity.loggingPolicy.get(this.context)) {
            return;
        }
        logger.i("Logging parental notice event");
        emk builder = SetupEvent.defaultInstance.k();
        builder.m();
        SetupEvent setupEvent = (SetupEvent) builder.b;
        setupEvent.parentalNotice = parentalNoticeEvent;
        // Bit 64 marks parentalNotice as the field set on this SetupEvent.
        setupEvent.bitField0 |= 64;
        logEvent((SetupEvent) builder.j(), 249613);
    }

    public final void logEvent(SetupEvent setupEvent, int eventCode) {
        LogEventWrapper wrapper;
        emk wrapperBuilder = LogEventWrapper.defaultInstance.k();
        wrapperBuilder.m();
        LogEventWrapper pendingWrapper = (LogEventWrapper) wrapperBuilder.b;
        setupEvent.getClass();
        pendingWrapper.event = setupEvent;
        // eventCase 11 selects the event slot of the wrapper that receives the SetupEvent.
        pendingWrapper.eventCase = 11;
        wrapper = (LogEventWrapper) wrapperBuilder.j();

        ExtensionValue extensionValue = new ExtensionValue(LogEventExtensions.setupLogEvent, wrapper);
        LogEventBuilder logEventBuilder = LogEvent.newBuilder(eventCode);
        logEventBuilder.setContext(LogContext.current());

        // Register the extension number and set the extension on the event's builder
        Object holder = logEventBuilder.holder;
        eni extension = extensionValue.extension;
        Object builder = ((LoggerHandle) holder).builder;
        emm extendableBuilder = (emm) builder;
        // checkArgument throws IllegalArgumentException when ac(extension) returns true, stopping
        // before the extension number list or the builder is changed.
        Preconditions.checkArgument(!extendableBuilder.ac(extension));
        int extensionNumber = extension.a();
        ((emk) builder).m();
        LogEventData logEventData = (LogEventData) extendableBuilder.b;
        LogEventData defaultLogEventData = LogEventData.defaultInstance;
        emu extensionNumbers = logEventData.extensionNumbers;
        if (!extensionNumbers.c()) {
            logEventData.extensionNumbers = emq.x(extensionNumbers);
        }
        // The extension's number is appended before the value itself is set by ad on the next
        // line.
        logEventData.extensionNumbers.g(extensionNumber);
        extendableBuilder.ad(extension, extensionValue.value);

        LogEvent logEvent = logEventBuilder.build();
        this.eventLogger.log(logEvent);
    }
}
