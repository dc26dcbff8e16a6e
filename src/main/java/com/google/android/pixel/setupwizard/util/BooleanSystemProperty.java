/*
 * Reads a boolean Android system property, using the default given at construction when the
 * property is unset.
 */
package com.google.android.pixel.setupwizard.util;

import android.os.SystemProperties;

class BooleanSystemProperty extends SystemProperty {

    BooleanSystemProperty(String key, Boolean defaultValue) {
        super(key, defaultValue);
    }

    @Override
    protected Boolean retrieve(String key) {
        return SystemProperties.getBoolean(key, (boolean) mDefaultValue);
    }
}
