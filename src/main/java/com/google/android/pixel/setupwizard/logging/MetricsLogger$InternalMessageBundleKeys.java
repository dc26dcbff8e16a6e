package com.google.android.pixel.setupwizard.logging;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-retention marker for the bundle key strings. It is absent at runtime and enforces
 * nothing.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface MetricsLogger$InternalMessageBundleKeys {}
