/*
 * A full-bleed header row that shows a title and an optional summary. It takes neither clicks nor
 * keyboard focus, yet screen readers can still reach it. Its bindView skips the base bind, so it
 * sets the id, texts and content description itself.
 */
package com.google.android.setupdesign.items;

import android.view.View;
import android.widget.TextView;

import unnamed.ItemViewStyler;
import unnamed.ScreenReaderSupport;
import com.google.android.setupdesign.util.ItemStyler;
import com.google.android.setupdesign.util.ThemeHelper;

/** An item that acts as a separator, usually to introduce the next section of list. */

public class SectionHeaderItem extends Item {

  public SectionHeaderItem() {

  }

  @Override
  protected final int getLayoutResource() {
    return 2131493109;
  }

  @Override
  public final void bindView(View view) {
    TextView titleView = (TextView) view.findViewById(2131296667);
    // A titleColor of 0 keeps the text color from the layout.
    if (titleColor != 0) {
      titleView.setTextColor(titleColor);
    }
    titleView.setText(getTitle());

    TextView summary = (TextView) view.findViewById(2131296663);
    CharSequence summaryText = getSummary();
    // A null or empty summary gets GONE, so it takes up no space.
    if (summaryText != null && summaryText.length() > 0) {
      summary.setText(summaryText);
      summary.setVisibility(View.VISIBLE);
    } else {
      summary.setVisibility(View.GONE);
    }
    // The root view takes the item's id, so findItemById and the view agree.
    view.setId(itemId);
    // This child view is hidden on every bind of a header.
    view.findViewById(2131296660).setVisibility(View.GONE);
    view.setContentDescription(contentDescription);

    // The item should be non-clickable and non-focusable.
    view.setClickable(false);
    view.setFocusable(false);
    // Screen readers can still focus the header.
    ScreenReaderSupport.setFocusable(view, true);
    if (!ThemeHelper.isAlternateStyle(view.getContext())) {
      ItemStyler.applyPartnerCustomizationItemStyle(view);
    }
    ItemViewStyler.applyTextStyle(view);
  }

  @Override
  public final boolean isFullBleed() {
    return true;
  }

  public SectionHeaderItem(int i) {}
}
