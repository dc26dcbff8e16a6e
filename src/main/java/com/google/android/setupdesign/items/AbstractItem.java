/*
 * A list item that is its own one-element hierarchy: it always reports a count of 1, returns
 * itself for every position and finds itself by its own itemId.
 */
package com.google.android.setupdesign.items;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ItemTree;
import unnamed.ListItem;

/**
 * Base class for an item that forms a hierarchy containing only itself.
 */
public abstract class AbstractItem extends AbstractItemHierarchy implements ListItem {

  public AbstractItem() {
    super();
  }

  public AbstractItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * The position is ignored, so any index, even one out of range, yields this item.
   */
  @Override
  public final ListItem getItemAt(int position) {
    return this;
  }

  @Override
  public ItemTree findItemById(int id) {
    // Any id other than this item's itemId gives null.
    return id == itemId ? this : null;
  }

  @Override
  public boolean isFullBleed() {
    return false;
  }

  @Override
  public boolean isSelectable() {
    return true;
  }

  @Override
  public boolean isActionable() {
    return true;
  }

  @Override
  public int getCount() {
    return 1;
  }
}
