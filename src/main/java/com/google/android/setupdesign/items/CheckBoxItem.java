/*
 * A list item whose checkbox state is kept in the checked field rather than in the view, so a
 * recycled view is reset from it on every bind. The first attribute of CHECK_BOX_ITEM sets the
 * start value, false if absent.
 */
package com.google.android.setupdesign.items;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import unnamed.ItemStyleables;
import com.google.android.setupdesign.util.ThemeHelper;

/** An item containing a text, with a CheckBox bound to a View. */
public class CheckBoxItem extends Item implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

  private boolean checked = false;

  public CheckBoxItem() {

  }

  public CheckBoxItem(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray a = context.obtainStyledAttributes(attrs, ItemStyleables.CHECK_BOX_ITEM);
    checked = a.getBoolean(0, false);
    a.recycle();
  }

  @Override
  protected final int getLayoutResource() {
    return 2131493101;
  }

  @Override
  public final void bindView(View view) {
    super.bindView(view);

    view.setOnClickListener(this);

    CheckBox checkbox = (CheckBox) view.findViewById(2131296653);
    if (ThemeHelper.isAlternateStyle(view.getContext())) {
      // In the alternate style the checkbox ignores taps, so only the row's click listener toggles
      // it.
      checkbox.setClickable(false);
    }
    // Removing the listener while the stored state is restored stops onCheckedChanged from firing
    // during the bind; it is attached again afterwards.
    checkbox.setOnCheckedChangeListener(null);
    checkbox.setChecked(checked);
    checkbox.setOnCheckedChangeListener(this);
    checkbox.setEnabled(isEnabledItem());
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    this.checked = isChecked;
  }

  @Override
  public final void onClick(View v) {
    // The field is flipped first and then pushed to the checkbox, whose change callback writes the
    // same value back.
    this.checked = !checked;
    CheckBox checkbox = (CheckBox) v.findViewById(2131296653);
    checkbox.setChecked(checked);
  }
}
