package com.google.android.pixel.setupwizard.user;

import android.os.Bundle;

import com.google.android.pixel.setupwizard.FakeProvider;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;

/**
 * The other apps' providers the steps call (the wizard manager's phenotype, capability and partner
 * providers, voice access, the appearance settings): each call answers the bundle set for its
 * argument, or for its method when it has none; an empty bundle otherwise.
 */
public class FakeWizardProvider extends FakeProvider {
  static final Map<String, Bundle> ANSWERS = new HashMap<>();

  static void register(String... authorities) {
    ANSWERS.clear();
    for (String authority : authorities) {
      Robolectric.setupContentProvider(FakeWizardProvider.class, authority);
    }
  }

  static void flag(String key, String value) {
    Bundle answer = new Bundle();
    answer.putString(key, value);
    ANSWERS.put(key, answer);
  }

  static void capability(String key, int value) {
    Bundle answer = new Bundle();
    answer.putInt(key, value);
    ANSWERS.put(key, answer);
  }

  /** Turns on each of the partner's {@code keys}. */
  static void partner(String... keys) {
    for (String key : keys) {
      Bundle answer = new Bundle();
      answer.putBoolean(key, true);
      ANSWERS.put(key, answer);
    }
  }

  @Override
  public Bundle call(String method, String arg, Bundle extras) {
    Bundle answer = ANSWERS.get(arg != null ? arg : method);
    return answer != null ? answer : new Bundle();
  }
}
