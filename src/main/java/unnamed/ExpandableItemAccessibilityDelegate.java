/*
 * Accessibility delegate that offers the one action that flips the item's state and turns an
 * expand or collapse request into setExpanded on the item. Any other action goes to the default
 * handling.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.setupdesign.items.ExpandableItem;

/** Offers an expandable item's expand or collapse action to accessibility services. */
public final class ExpandableItemAccessibilityDelegate extends View.AccessibilityDelegate {
  private final ExpandableItem item;

  public ExpandableItemAccessibilityDelegate(ExpandableItem item) {
    this.item = item;
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
    // An expanded item offers collapse and a collapsed item offers expand, so the offered action
    // always changes the state.
    info.addAction(item.isExpanded()
        ? AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE
        : AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND);
  }

  @Override
  public boolean performAccessibilityAction(View host, int action, Bundle args) {
    if (action == AccessibilityNodeInfo.ACTION_EXPAND
        || action == AccessibilityNodeInfo.ACTION_COLLAPSE) {
      // Expand sets true and collapse sets false. Returning true marks the action as handled.
      item.setExpanded(action == AccessibilityNodeInfo.ACTION_EXPAND);
      return true;
    }
    return super.performAccessibilityAction(host, action, args);
  }
}
