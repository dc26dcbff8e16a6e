package com.google.android.pixel.setupwizard.accessibility;

import android.speech.tts.TextToSpeech;

/** Marks the helper's TTS as ready and forwards the init status to the given callback. */
final class TextSpeechInitListenerWrapper implements TextToSpeech.OnInitListener {

  final AccessibilityGestureHelper helper;
  private final TextToSpeech.OnInitListener mTtsInitCallback;

  TextSpeechInitListenerWrapper(
      AccessibilityGestureHelper helper, TextToSpeech.OnInitListener callback) {
    this.helper = helper;
    mTtsInitCallback = callback;
  }

  @Override
  public void onInit(int status) {
    // Set for every status, including failures, so "ready" means initialization finished, not that
    // it succeeded.
    helper.mTtsReady = true;
    // The callback may be null.
    if (mTtsInitCallback != null) {
      mTtsInitCallback.onInit(status);
    }
  }
}
