// Stand-in for setupdesign's HeaderMixin (library not served here): the page's header.
package com.google.android.setupdesign.template;

import android.widget.TextView;

public class HeaderMixin {
  private final TextView mHeader;

  public HeaderMixin(TextView header) {
    mHeader = header;
  }

  public void setVisibility(int visibility) {
    mHeader.setVisibility(visibility);
  }
}
