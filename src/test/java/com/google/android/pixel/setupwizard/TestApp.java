package com.google.android.pixel.setupwizard;

import com.google.android.pixel.setupwizard.util.HelperInjectionContext;
import com.google.android.pixel.setupwizard.util.HelperRegistry;

/** The app with its own helper registry, so no helper outlives the test's application. */
public class TestApp extends PixelSetupWizardApplication implements HelperInjectionContext {
  private final HelperRegistry registry = new HelperRegistry();

  @Override
  public HelperRegistry getHelperRegistry() {
    return registry;
  }
}
