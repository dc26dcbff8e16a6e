package com.google.android.pixel.setupwizard.logging;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-retention marker for the messageType ints passed to makeBundleForEvent. It is absent at
 * runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface MetricsLogger$InternalMessageType {}
