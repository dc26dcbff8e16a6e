// Stand-in for setupdesign's GlifLayout (library not served here): a vertical layout with an icon
// and a header on top, an optional description, the screen's views and the footer bar of its
// FooterBarMixin.
package com.google.android.setupdesign;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.pixel.setupwizard.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupdesign.template.DescriptionMixin;
import com.google.android.setupdesign.template.HeaderImageMixin;
import com.google.android.setupdesign.template.HeaderMixin;
import com.google.android.setupdesign.template.IconMixin;
import com.google.android.setupdesign.view.RichTextView;

public class GlifLayout extends LinearLayout {
  private final FooterBarMixin footerBarMixin = new FooterBarMixin(this);
  private final ImageView icon;
  private final TextView header;
  private final Object[] mixins;
  private RichTextView description;

  public GlifLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    icon = new ImageView(context);
    header = new TextView(context);
    addView(icon);
    addView(header);
    mixins = new Object[] {
      footerBarMixin, new HeaderMixin(header), new IconMixin(icon), new DescriptionMixin(this),
      new HeaderImageMixin(icon)
    };
    // The header and description a layout file gives (app:sucHeaderText, app:sudDescriptionText).
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GlifLayout);
    header.setText(a.getText(R.styleable.GlifLayout_sucHeaderText));
    if (a.hasValue(R.styleable.GlifLayout_sudDescriptionText)) {
      setDescriptionText(a.getText(R.styleable.GlifLayout_sudDescriptionText));
    }
    a.recycle();
  }

  /** The layout's mixin of type {@code cls}, or null when it has none. */
  public <M> M getMixin(Class<M> cls) {
    for (Object mixin : mixins) {
      if (cls.isInstance(mixin)) {
        return cls.cast(mixin);
      }
    }
    return null;
  }

  /** A view of the layout, or null. */
  public <T extends View> T findManagedViewById(int id) {
    return findViewById(id);
  }

  public void setIcon(Drawable drawable) {
    icon.setImageDrawable(drawable);
  }

  public void setHeaderText(int title) {
    header.setText(title);
  }

  public void setDescriptionText(int text) {
    setDescriptionText(getContext().getText(text));
  }

  public void setDescriptionText(CharSequence text) {
    getDescriptionTextView().setText(text);
  }

  /** The description below the header, made on first use. */
  public TextView getDescriptionTextView() {
    if (description == null) {
      description = new RichTextView(getContext(), null);
      addView(description, indexOfChild(header) + 1);
    }
    return description;
  }
}
