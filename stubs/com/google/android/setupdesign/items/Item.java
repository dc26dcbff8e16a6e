// Stand-in for setupdesign's Item (library not served here): one row of an item list, shown in a
// view inflated from getLayoutResource() and bound by bindView(); a change asks the list to bind
// its rows again.
package com.google.android.setupdesign.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Item {
  ItemGroup parent;

  public Item() {}

  public Item(Context context, AttributeSet attrs) {}

  protected int getLayoutResource() {
    return 0;
  }

  public void bindView(View view) {}

  public CharSequence getTitle() {
    return null;
  }

  public CharSequence getSummary() {
    return null;
  }

  public void notifyItemChanged(int position) {
    if (parent != null) {
      parent.notifyChanged();
    }
  }
}
