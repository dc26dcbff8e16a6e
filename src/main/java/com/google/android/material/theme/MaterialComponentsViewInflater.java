/*
 * Replaces the widgets an AppCompatViewInflater builds: each of the five overridden factory
 * methods constructs a specific Material or text-view subclass from the given context and
 * attributes, with no other state or setup.
 */
package com.google.android.material.theme;

import android.content.Context;
import android.support.v7.app.AppCompatViewInflater;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

import unnamed.AppCompatTextView2;
import unnamed.CompatButton;
import unnamed.CompatRadioButton;
import unnamed.CompatTextView;
import unnamed.LineHeightTextView;
import unnamed.MaterialCheckBoxCompat;
import unnamed.MaterialCheckBoxImpl;
import unnamed.MaterialRadioButtonImpl;
import unnamed.MaterialTextViewImpl;

/**
 * Methods are final, so subclasses cannot swap the widget types again.
 */
public class MaterialComponentsViewInflater extends AppCompatViewInflater {
    @Override
    public final CompatTextView a(Context context, AttributeSet attrs) {
        // Each call yields a fresh instance; nothing is cached or reused between inflations.
        return new MaterialTextViewImpl(context, attrs);
    }

    @Override
    public final CompatButton b(Context context, AttributeSet attrs) {
        // Compiles only because MaterialButton is a CompatButton, the declared return type.
        return new MaterialButton(context, attrs);
    }

    @Override
    public final MaterialCheckBoxCompat c(Context context, AttributeSet attrs) {
        return new MaterialCheckBoxImpl(context, attrs);
    }

    @Override
    public final CompatRadioButton d(Context context, AttributeSet attrs) {
        return new MaterialRadioButtonImpl(context, attrs);
    }

    @Override
    public final AppCompatTextView2 e(Context context, AttributeSet attrs) {
        return new LineHeightTextView(context, attrs);
    }
}
