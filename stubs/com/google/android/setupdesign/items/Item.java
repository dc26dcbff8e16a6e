// Stand-in for setupdesign's Item (library not served here): one row of an item list, shown in a
// view inflated from getLayoutResource() and bound by bindView(); a change asks the list to bind
// its rows again. An item declared in a list's XML has that XML's id, title and content
// description, and can be hidden.
package com.google.android.setupdesign.items;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import unnamed.ListEntry;

public class Item implements ListEntry {
  ItemGroup parent;
  protected int itemId = View.NO_ID;
  protected CharSequence title;
  protected CharSequence contentDescription;
  /** The title's colour; 0 keeps the layout's. */
  protected int titleColor;
  private boolean visible = true;

  public Item() {}

  /** An item of a list's XML: its android:id, android:title and android:contentDescription. */
  public Item(Context context, AttributeSet attrs) {
    TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.id,
        android.R.attr.title, android.R.attr.contentDescription});
    itemId = a.getResourceId(0, View.NO_ID);
    title = a.getText(1);
    contentDescription = a.getText(2);
    a.recycle();
  }

  /** A plain item is a text row. */
  protected int getLayoutResource() {
    return android.R.layout.simple_list_item_1;
  }

  /** Shows the item, hidden or not; an item with an id is its row's id and reports taps. */
  public void bindView(View view) {
    TextView titleView = view.findViewById(android.R.id.text1);
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
    if (itemId != View.NO_ID) {
      view.setId(itemId);
      view.setOnClickListener(v -> {
        if (parent != null) {
          parent.notifyClicked(this);
        }
      });
    }
    if (titleView != null) {
      titleView.setText(getTitle());
    }
  }

  public CharSequence getTitle() {
    return title;
  }

  public CharSequence getSummary() {
    return null;
  }

  public int getId() {
    return itemId;
  }

  /** Whether the row takes input. */
  public boolean isEnabledItem() {
    return true;
  }

  /** Whether a tap on the row does something. */
  public boolean isActionable() {
    return isEnabledItem();
  }

  /** Whether the row spans the list's whole width, without the list's side padding. */
  public boolean isFullBleed() {
    return false;
  }

  public boolean isVisible() {
    return visible;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
    notifyItemChanged(0);
  }

  public void notifyItemChanged(int position) {
    if (parent != null) {
      parent.notifyChanged();
    }
  }
}
