// Stand-in for setupdesign's ItemGroup (library not served here): a group of items and groups,
// found by id; the list shows its items in order.
package com.google.android.setupdesign.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class ItemGroup extends Item {
  private final int id;
  private final List<Item> children = new ArrayList<>();
  private Runnable observer;
  private Consumer<Item> clickObserver;

  public ItemGroup(int id) {
    this.id = id;
  }

  /** The root's listener of taps on items. */
  void notifyClicked(Item item) {
    if (parent != null) {
      parent.notifyClicked(item);
    } else if (clickObserver != null) {
      clickObserver.accept(item);
    }
  }

  public void registerClickObserver(Consumer<Item> clickObserver) {
    this.clickObserver = clickObserver;
  }

  /** This group, or the group below it, with the given id; null if none. */
  public Item i(int id) {
    if (this.id == id) {
      return this;
    }
    for (Item child : children) {
      Item found =
          child instanceof ItemGroup ? ((ItemGroup) child).i(id) : child.itemId == id ? child : null;
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /** Adds a child. */
  public void b(Item item) {
    children.add(item);
    item.parent = this;
    notifyChanged();
  }

  public void registerObserver(Runnable observer) {
    this.observer = observer;
  }

  /** Inflates and binds a view for each item under this group, in order, into the list. */
  public void addViews(ViewGroup list) {
    for (Item child : children) {
      if (child instanceof ItemGroup) {
        ((ItemGroup) child).addViews(list);
      } else {
        View view = LayoutInflater.from(list.getContext())
            .inflate(child.getLayoutResource(), list, false);
        child.bindView(view);
        list.addView(view);
      }
    }
  }

  void notifyChanged() {
    if (parent != null) {
      parent.notifyChanged();
    } else if (observer != null) {
      observer.run();
    }
  }
}
