/*
 * Routes layout events to a logging channel by type. Screen events are logged under this logger's
 * own id, button events under one of two fixed ids chosen by kind, and view events go to the
 * channel's view sink with fresh details. Any other event type only writes a warning log entry.
 */
package unnamed;

import android.view.View;

import j$.util.Objects;

public final class GilLayoutLogger {
  private final LayoutEventLogger loggingChannel;
  private final int loggingId;
  private static final SiteLogger TAG_CLASS =
      SiteLogger.forClass("com/google/android/libraries/onboarding/logging/metrics/gil/GilLayoutObserver");

  public GilLayoutLogger(LayoutEventLogger loggingChannel, int loggingId) {
    this.loggingChannel = loggingChannel;
    this.loggingId = loggingId;
  }

  public final void logLayoutEvent(SetupWizardUtils event) {
    Objects.checkIndex(0, 4);

    if (event instanceof ScreenEvent) {
      ScreenEvent screenEvent = (ScreenEvent) event;
      this.loggingChannel.logEvent(screenEvent.source, this.loggingId);
    } else if (event instanceof ButtonEvent) {
      ButtonEvent buttonEvent = (ButtonEvent) event;
      // Kind 2 becomes case 1 and logs 191976; every other kind falls to the default and logs
      // 191977, for example kind 1 becomes case 0 and logs 191977.
      switch (buttonEvent.kind - 1) {
        case 1:
          this.loggingChannel.logEvent(buttonEvent.source, 191976);
          break;
        default:
          this.loggingChannel.logEvent(buttonEvent.source, 191977);
          break;
      }
    } else if (event instanceof ViewEvent) {
      ViewEvent viewEvent = (ViewEvent) event;
      View view = viewEvent.view;
      // Each view event gets new details, created before the view is recorded.
      EventDetails details = EventDetails.create();
      ((ViewEventSink) this.loggingChannel.viewSink).record(details, view);
    } else {
      ((LogEntry) TAG_CLASS.newEntry()
        .withSite("com/google/android/libraries/onboarding/logging/metrics/gil/GilLayoutObserver",
          "log", 60, "GilLayoutObserver.kt"))
        .log("GilLayoutObserver is called on a non-implemented event");
    }
  }
}
