package com.google.android.pixel.setupwizard.util;

/**
 * Interface for objects that require {@link HelperRegistry} injection.
 *
 * This interface should only be used to share singleton-like objects within your provided {@link
 * HelperRegistry}.
 */
public interface HelperInjectionContext {

  /**
   * Creates or retrieves a HelperRegistry instance.
   *
   * @return A non-null instance of {@link HelperRegistry}
   */
  HelperRegistry getHelperRegistry();
}
