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

    public Drawable a;

    public CharSequence b;

    private CharSequence d;

    public RichTextView c;

    private RichTextView e;

    private ImageView f;

    private View g;

    /**
     * Inflates the layout and pushes the stored values into it. Constructors must set a, b and d
     * before calling this.
     */
    private void b() {
        View.inflate(getContext(), R.layout.suw_bullet_point_layout, this);
        c = (RichTextView) findViewById(R.id.suw_bullet_point_primary_text);
        e = (RichTextView) findViewById(R.id.suw_bullet_point_secondary_text);
        f = (ImageView) findViewById(R.id.suw_bullet_point_icon);
        g = findViewById(R.id.suw_bullet_point_divider);

        // Each text view keeps its layout visibility unless text was given.
        if (c != null && b != null) {
            c.setText(b);
            c.setVisibility(View.VISIBLE);
        }
        if (e != null && d != null) {
            e.setText(d);
            e.setVisibility(View.VISIBLE);
        }
        // The divider is shown only together with an icon.
        if (f == null || a == null) {
            g.setVisibility(View.GONE);
        } else {
            f.setImageDrawable(a);
            f.setVisibility(View.VISIBLE);
            g.setVisibility(View.VISIBLE);
        }
    }

    public BulletPointView(Context context) {
        super(context);
        b();
    }

    public BulletPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 0 is read as the icon, 1 as the primary text and 2 as the secondary text.
        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.BULLET_POINT_VIEW);
        a = array.getDrawable(0);
        b = array.getText(1);
        d = array.getText(2);
        // Recycled once read; the array must not be used after this.
        array.recycle();
        b();
    }

    public BulletPointView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.BULLET_POINT_VIEW);
        a = array.getDrawable(0);
        b = array.getText(1);
        d = array.getText(2);
        array.recycle();
        b();
    }

    /**
     * Sets the secondary text after inflation and keeps d in step with the view.
     */
    public final void a(CharSequence text) {
        d = text;
        if (e != null) {
            e.setText(text);
            e.setVisibility(View.VISIBLE);
        }
    }

}
