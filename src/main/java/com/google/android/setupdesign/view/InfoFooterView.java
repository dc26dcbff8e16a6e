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

    private RichTextView e;

    /**
     * Whether the divider aligns to the parent's bottom. Defaults to true.
     */
    private Boolean d = true;

    public Drawable a;

    private CharSequence c;

    public ImageView b;

    private void b() {
        View.inflate(getContext(), R.layout.suw_footer_info_layout, this);
        e = (RichTextView) findViewById(R.id.suw_footer_info_text);
        b = (ImageView) findViewById(R.id.suw_footer_info_icon);

        if (e != null && c != null) {
            e.setText(c);
            e.setVisibility(View.VISIBLE);
        }
        if (b != null && a != null) {
            b.setImageDrawable(a);
            b.setVisibility(View.VISIBLE);
        }

        // The divider must exist and sit inside a RelativeLayout, or the cast fails.
        View divider = findViewById(R.id.suw_footer_info_divider);
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) divider.getLayoutParams();
        // A subject of 1 sets bottom alignment and 0 removes it.
        p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, d ? 1 : 0);
        divider.setLayoutParams(p);
    }

    public InfoFooterView(Context context) {
        super(context);
        b();
    }

    public InfoFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.INFO_FOOTER_VIEW);
        a = array.getDrawable(0);
        c = array.getText(1);
        // Stays true when the attribute is absent.
        d = array.getBoolean(2, true);
        array.recycle();
        b();
    }

    public InfoFooterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.INFO_FOOTER_VIEW);
        a = array.getDrawable(0);
        c = array.getText(1);
        // Stays true when the attribute is absent.
        d = array.getBoolean(2, true);
        array.recycle();
        b();
    }

    /**
     * Stores the text and shows it, so later reads of c match the view.
     */
    public final void a(CharSequence text2) {
        c = text2;
        if (e != null) {
            e.setText(text2);
            e.setVisibility(View.VISIBLE);
        }
    }

}
