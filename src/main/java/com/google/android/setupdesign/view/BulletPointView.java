/*
 * A horizontal bullet row that inflates its own layout and fills an optional icon, title and
 * summary, taken from XML attributes or set in code. Each constructor reads the styled attributes
 * into fields before calling init, which copies them into the child views and makes them visible.
 * The divider is shown only with the icon. setSummary later replaces the summary in both the field
 * and its view.
 */
package com.google.android.setupdesign.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.setupdesign.R;

import unnamed.Styleables;

/**
 * View for setting up the bullet point.
 */
public class BulletPointView extends LinearLayout {

    /**
     * Read from attribute index 0; init shows the icon and the divider only when this is non-null.
     */
    public Drawable icon;

    public CharSequence title;

    private CharSequence summary;

    public RichTextView titleView;

    private RichTextView summaryView;

    private ImageView iconView;

    /**
     * Shown or hidden together with the icon, so it appears only when a drawable and its image
     * view both exist.
     */
    private View divider;

    /**
     * Inflates the layout and pushes the stored values into it. Constructors must set icon, title
     * and summary before calling this.
     */
    private void init() {
        View.inflate(getContext(), R.layout.suw_bullet_point_layout, this);
        titleView = (RichTextView) findViewById(R.id.suw_bullet_point_primary_text);
        summaryView = (RichTextView) findViewById(R.id.suw_bullet_point_secondary_text);
        iconView = (ImageView) findViewById(R.id.suw_bullet_point_icon);
        divider = findViewById(R.id.suw_bullet_point_divider);

        // Views are only ever made visible here and never hidden, so an absent title or summary
        // keeps whatever visibility the inflated layout gives it.
        if (titleView != null && title != null) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        if (summaryView != null && summary != null) {
            summaryView.setText(summary);
            summaryView.setVisibility(View.VISIBLE);
        }
        if (iconView == null || icon == null) {
            divider.setVisibility(View.GONE);
        } else {
            iconView.setImageDrawable(icon);
            iconView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All three fields stay null, so init sets no text and hides the divider.
     */
    public BulletPointView(Context context) {
        super(context);
        init();
    }

    public BulletPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getDrawable and getText return null for attributes not given in XML, which init then
        // treats as absent.
        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.BULLET_POINT_VIEW);
        icon = array.getDrawable(0);
        title = array.getText(1);
        summary = array.getText(2);
        array.recycle();
        init();
    }

    public BulletPointView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.BULLET_POINT_VIEW);
        icon = array.getDrawable(0);
        title = array.getText(1);
        summary = array.getText(2);
        array.recycle();
        init();
    }

    /**
     * Sets the secondary text after inflation and keeps summary in step with the view.
     */
    public final void setSummary(CharSequence text) {
        summary = text;
        // The field is updated even when the view is missing, and the view is made visible even if
        // text is null.
        if (summaryView != null) {
            summaryView.setText(text);
            summaryView.setVisibility(View.VISIBLE);
        }
    }

}
