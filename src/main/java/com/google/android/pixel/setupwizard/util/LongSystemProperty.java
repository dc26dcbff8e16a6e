/*
 * Reads a long Android system property under the stored key, using the constructor's default when
 * the property is unset.
 */
package com.google.android.pixel.setupwizard.util;

import android.os.SystemProperties;

class LongSystemProperty extends SystemProperty {

    LongSystemProperty(String key, Long defaultValue) {
        super(key, defaultValue);
    }

    @Override
    protected Long retrieve(String key) {
        return SystemProperties.getLong(mKey, (long) mDefaultValue);
    }
}
