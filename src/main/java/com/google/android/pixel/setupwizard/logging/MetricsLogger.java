package com.google.android.pixel.setupwizard.logging;

import android.content.Context;
import android.os.Bundle;

import com.google.android.setupcompat.internal.SetupCompatServiceInvoker;
import com.google.common.logging.nano.SetupWizardLogProto$PixelEmailOptInEvent;
import com.google.common.logging.nano.SetupWizardLogProto$PixelTosEvent;
import com.google.common.logging.nano.SetupWizardLogProto$WelcomeEvent;
import com.google.protobuf.nano.MessageNano;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Utilities for sending metrics log information to SetupWizard.
 */
public class MetricsLogger {

  /**
   * When non-null, this replaces the invoker obtained from the context for every log call below.
   */
  private static SetupCompatServiceInvoker sMetricsLoggerForTesting;

  /**
   * Defines the message types supported in the internal SetupWizard MetricsService API.
   * Source-retention marker for the messageType ints passed to makeBundleForEvent. It is absent at
   * runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface InternalMessageType {}
  /**
   * Defines the Bundle keys supported in the internal SetupWizard MetricsService API.
   * Source-retention marker for the bundle key strings. It is absent at runtime and enforces
   * nothing.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface InternalMessageBundleKeys {}

  /** Constants used by the internal MetricsService APIs to send messages */
  private static class MessageTypes {
    /**
     * Each number goes into the bundle beside the serialized bytes of one proto class, so keep
     * each constant paired with the class its log method sends.
     */
    public static final int PIXEL_TOS_EVENT = 1;
    public static final int PIXEL_EMAIL_OPT_IN_EVENT = 2;
    public static final int CALLING_FRAMEWORK_WELCOME_EVENT = 3;
  }
  /** Constants used by the internal MetricsService APIs to send messages */
  private static class Bundles {
    public static final String KEY_INTERNAL_MESSAGE_TYPE = "messageType";
    public static final String KEY_INTERNAL_MESSAGE = "message";
  }

  /**
   * Log a Pixel TOS metrics event.
   *
   * @param context The service context
   * @param message A PixelTosEvent representing a Tos event log
   */
  public static void logPixelTosEvent(
      Context context, SetupWizardLogProto$PixelTosEvent message) {
    // All three log methods pass 100 here; which event it is comes only from the message type in
    // the bundle.
    getSetupCompatServiceInvoker(context)
        .logMetricEvent(100, makeBundleForEvent(
            MessageTypes.PIXEL_TOS_EVENT, message));
  }


  /**
   * Log a Pixel email opt-in event.
   *
   * @param context The service context
   * @param message A PixelEmailOptInEvent representing an email opt-in event
   */
  public static void logPixelEmailOptInEvent(Context context,
      SetupWizardLogProto$PixelEmailOptInEvent message) {
    getSetupCompatServiceInvoker(context)
        .logMetricEvent(100, makeBundleForEvent(
            MessageTypes.PIXEL_EMAIL_OPT_IN_EVENT, message));
  }

  /**
   * Log a calling framework welcome page event.
   *
   * @param context The service context
   * @param message A WelcomeEvent representing an welcome page log
   */
  public static void logWelcomeEvent(Context context, SetupWizardLogProto$WelcomeEvent message) {
    getSetupCompatServiceInvoker(context)
        .logMetricEvent(100, makeBundleForEvent(
            MessageTypes.CALLING_FRAMEWORK_WELCOME_EVENT, message));
  }

  /**
   * Log an event message of another type (the other version's events), already serialized.
   */
  public static void logEvent(Context context, int messageType, byte[] message) {
    Bundle bundle = new Bundle();
    bundle.putInt(Bundles.KEY_INTERNAL_MESSAGE_TYPE, messageType);
    bundle.putByteArray(Bundles.KEY_INTERNAL_MESSAGE, message);
    getSetupCompatServiceInvoker(context).logMetricEvent(100, bundle);
  }

  /**
   * Create a Bundle to be used with logMetricEvent.
   *
   * @param messageType Int, the type of message to be logged.
   * @param message a MessageNano object, with a type determined by the @InternalMessageType.
   */
  public static Bundle makeBundleForEvent(int messageType, MessageNano message) {
    // The bundle holds two entries: the int message type under "messageType" and the proto
    // serialized to a byte array under "message".
    Bundle bundle = new Bundle();
    bundle.putInt(Bundles.KEY_INTERNAL_MESSAGE_TYPE, messageType);
    bundle.putByteArray(Bundles.KEY_INTERNAL_MESSAGE, MessageNano.toByteArray(message));
    return bundle;
  }

  private static SetupCompatServiceInvoker getSetupCompatServiceInvoker(Context context) {
    // A test override set here always wins, and setting it back to null returns to
    // SetupCompatServiceInvoker.get(context).
    return sMetricsLoggerForTesting == null
        ? SetupCompatServiceInvoker.get(context)
        : sMetricsLoggerForTesting;
  }

  /**
   * The value is held in a static field, so it stays in effect for the whole process until it is
   * reset with null.
   */
  public static void setMetricsLoggerForTesting(
      SetupCompatServiceInvoker metricsLoggerForTesting) {
    sMetricsLoggerForTesting = metricsLoggerForTesting;
  }
}
