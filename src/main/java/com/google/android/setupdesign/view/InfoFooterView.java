/*
 * A footer row for an info box that inflates its own layout and shows an optional icon and text,
 * taken from XML attributes or set in code. Each constructor reads the attributes into fields
 * before init copies them into the views. init also decides whether the divider is pinned to the
 * bottom of its parent. setFooterText later replaces the text in both the field and its view.
 */
package com.google.android.setupdesign.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.setupdesign.R;

import unnamed.Styleables;

/**
 * View for setting up the footer for info-box.
 */
public class InfoFooterView extends LinearLayout {

    private RichTextView footerTextView;

    /**
     * Defaults to true, both here for the one-argument constructor and as the getBoolean fallback
     * when attribute index 2 is absent.
     */
    private Boolean alignDividerToBottom = true;

    public Drawable icon;

    private CharSequence footerText;

    public ImageView iconView;

    private void init() {
        View.inflate(getContext(), R.layout.suw_footer_info_layout, this);
        footerTextView = (RichTextView) findViewById(R.id.suw_footer_info_text);
        iconView = (ImageView) findViewById(R.id.suw_footer_info_icon);

        if (footerTextView != null && footerText != null) {
            footerTextView.setText(footerText);
            footerTextView.setVisibility(View.VISIBLE);
        }
        if (iconView != null && icon != null) {
            iconView.setImageDrawable(icon);
            iconView.setVisibility(View.VISIBLE);
        }

        View divider = findViewById(R.id.suw_footer_info_divider);
        // The cast requires the divider's parent in the inflated layout to be a RelativeLayout.
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) divider.getLayoutParams();
        // Passing 1 applies bottom alignment and 0 removes it; for example, an XML value of false
        // at index 2 yields 0, so the divider is not pinned to the bottom.
        p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, alignDividerToBottom ? 1 : 0);
        divider.setLayoutParams(p);
    }

    /**
     * Icon and text stay null, so neither is shown, while the divider keeps the default bottom
     * alignment.
     */
    public InfoFooterView(Context context) {
        super(context);
        init();
    }

    public InfoFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.INFO_FOOTER_VIEW);
        icon = array.getDrawable(0);
        footerText = array.getText(1);
        alignDividerToBottom = array.getBoolean(2, true);
        array.recycle();
        init();
    }

    public InfoFooterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.INFO_FOOTER_VIEW);
        icon = array.getDrawable(0);
        footerText = array.getText(1);
        alignDividerToBottom = array.getBoolean(2, true);
        array.recycle();
        init();
    }

    /**
     * Stores the text and shows it, so later reads of footerText match the view.
     */
    public final void setFooterText(CharSequence text) {
        footerText = text;
        // The field changes even when the view is missing, and the view becomes visible even for
        // null text.
        if (footerTextView != null) {
            footerTextView.setText(text);
            footerTextView.setVisibility(View.VISIBLE);
        }
    }

}
