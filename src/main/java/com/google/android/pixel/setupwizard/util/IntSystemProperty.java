/*
 * Reads an integer Android system property under the stored key, using the constructor's default
 * when the property is unset.
 */
package com.google.android.pixel.setupwizard.util;

import android.os.SystemProperties;

class IntSystemProperty extends SystemProperty {

    IntSystemProperty(String key, Integer defaultValue) {
        super(key, defaultValue);
    }

    @Override
    protected Integer retrieve(String key) {
            return SystemProperties.getInt(mKey, (int) mDefaultValue);
    }
}
