package com.google.android.pixel.setupwizard.accessibility;

import android.speech.tts.UtteranceProgressListener;

/** Notifies the helper when the warning utterance has been spoken. */
class TtsUtteranceProgressListener extends UtteranceProgressListener {
  final AccessibilityGestureHelper helper;

  TtsUtteranceProgressListener(AccessibilityGestureHelper helper) {
    this.helper = helper;
  }

  @Override
  public void onStart(String utteranceId) {}

  @Override
  public void onError(final String utteranceId) {}

  @Override
  public void onDone(final String utteranceId) {
    // Other utterances, such as the enabled announcement, are ignored.
    if (AccessibilityGestureHelper.WARN_ACCESSIBILITY_UTTERANCE.equals(utteranceId)) {
      helper.onWarningSpoken();
    }
  }
}
