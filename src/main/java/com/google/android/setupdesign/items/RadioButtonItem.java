/*
 * A list item whose radio button mirrors the public checked field, which the first attribute of
 * RADIO_BUTTON_ITEM sets at the start. Row clicks can select but never deselect; a button becomes
 * unchecked only through its change callback or a direct write to the field.
 */
package com.google.android.setupdesign.items;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.radiobutton.MaterialRadioButton;

import unnamed.AccessibilityDelegateBase;
import unnamed.FocusOutlineDrawableBuilder;
import unnamed.ItemStyleables;
import unnamed.RadioButtonAccessibilityDelegate;
import unnamed.ThemeHelper;
import unnamed.ViewAccessibility;

/** An item containing a text, with a RadioButton bound to a View. */
public class RadioButtonItem extends Item implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

  public boolean checked = false;

  public RadioButtonItem() {

  }

  public RadioButtonItem(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray a = context.obtainStyledAttributes(attrs, ItemStyleables.RADIO_BUTTON_ITEM);
    checked = a.getBoolean(0, false);
    a.recycle();
  }

  @Override
  protected final int getLayoutResource() {
    return 2131493108;
  }

  @Override
  public final void bindView(View view) {
    super.bindView(view);
    view.setOnClickListener(this);
    MaterialRadioButton radioButton = (MaterialRadioButton) view.findViewById(2131296662);
    // In the alternate style the button itself ignores taps, leaving selection to the row's click
    // listener.
    if (ThemeHelper.isAlternateStyle(view.getContext())) {
      radioButton.setClickable(false);
    }
    // Removing the listener while the stored state is restored keeps the bind from writing a
    // change back into the field.
    radioButton.setOnCheckedChangeListener(null);
    radioButton.setChecked(checked);
    radioButton.setOnCheckedChangeListener(this);
    radioButton.setEnabled(isEnabledItem());
    // With focus outlines enabled, the button gets a foreground outline with stroke width 8,
    // insets of 6 and a corner radius of 999.
    if (ThemeHelper.isFocusOutlineEnabled(view.getContext())) {
      FocusOutlineDrawableBuilder drawable = new FocusOutlineDrawableBuilder(radioButton.getContext());
      drawable.strokeWidth = 8;
      drawable.horizontalInset = 6;
      drawable.verticalInset = 6;
      drawable.setCornerRadius(999);
      radioButton.setForeground(drawable.build());
    }
    ViewAccessibility.setDelegate(view, accessibilityDelegate);
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    this.checked = isChecked;
  }

  @Override
  public final void onClick(View v) {
    // A click on an item that is already checked does nothing, so tapping the selected option
    // keeps it selected.
    if (!this.checked) {
      this.checked = true;
      MaterialRadioButton radioButton = (MaterialRadioButton) v.findViewById(2131296662);
      radioButton.setChecked(checked);
    }
  }

  /** Accessibility delegate applied to the bound view. */
  private final AccessibilityDelegateBase accessibilityDelegate =
      new RadioButtonAccessibilityDelegate(this);
}
