package com.google.android.setupdesign.items;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.pixel.setupwizard.R;
import com.google.android.setupdesign.util.ItemStyler;
import com.google.android.setupdesign.util.ThemeHelper;

import unnamed.ExpandableItemAccessibilityDelegate;

/**
 * ExpandableItem provides a header view and a body container. Body container can contain any number
 * of child views that are shown or hidden when toggled by the header.
 */
public class ExpandableItem extends Item implements View.OnClickListener {

  private boolean expanded = false;
  private int contentResId = 0;

  public ExpandableItem() {

  }

  public ExpandableItem(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SudExpandableItem);
    // A value of 0 means there is no content layout to inflate.
    contentResId = a.getResourceId(0, 0);
    a.recycle();
  }

  @Override
  protected final int getLayoutResource() {
    return 2131493104;
  }

  @Override
  public void bindView(View view) {
    super.bindView(view);

    // Disable clicking
    view.setClickable(false);

    // Attach listener to the header
    View header = view.findViewById(2131296655);
    if (header != null) {
      header.setOnClickListener(this);
    }

    // Initialize content
    View content = view.findViewById(2131296657);
    if (content != null) {
      // Append the inflated content layout
      if (contentResId != 0) {
        LayoutInflater inflater = LayoutInflater.from(content.getContext());
        ViewGroup contentGroup = (ViewGroup) content;
        // Inflated with attachToRoot false and added explicitly, on every bind where the content
        // view exists, replacing any content added by an earlier bind.
        contentGroup.removeAllViews();
        contentGroup.addView(inflater.inflate(contentResId, contentGroup, false));
      }
      // Visibility follows the stored state on each bind; GONE also removes the body from layout.
      if (expanded) {
        content.setVisibility(View.VISIBLE);
      } else {
        content.setVisibility(View.GONE);
      }
    }

    // Set the accessibility delegate
    view.setAccessibilityDelegate(accessibilityDelegate);
    if (!ThemeHelper.shouldApplyExtendedPartnerConfig(view.getContext())) {
      ItemStyler.applyPartnerCustomizationItemStyle(view);
    }

    view.setFocusable(false);
    updateIcon(view);
  }

  public void setExpanded(boolean expanded) {
    // An unchanged value returns early and skips the refresh.
    if (this.expanded == expanded) {
      return;
    }
    this.expanded = expanded;
    // Refreshing position 0 makes the next bind apply the new visibility and icon.
    notifyItemChanged(0);
  }

  public boolean isExpanded() {
    return expanded;
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == 2131296655) {
      setExpanded(!isExpanded());
      // updateIcon searches by the header id, and findViewById matches the view itself, so the
      // header passed here is the icon that gets updated.
      updateIcon(v);
    }
  }

  /** Accessibility delegate applied to the bound view. */
  private final View.AccessibilityDelegate accessibilityDelegate =
      new ExpandableItemAccessibilityDelegate(this);

  private void updateIcon(View v) {
    ImageView icon = (ImageView) v.findViewById(2131296655);
    if (icon != null) {
      if (isExpanded()) {
        icon.setImageResource(2131231096);
      } else {
        icon.setImageResource(2131231097);
      }
    }
  }
}
