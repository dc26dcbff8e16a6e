/*
 * Adds a navigation control to a checkbox item. The item binds its own layout, attaches a navigate
 * click listener to one child view, and gives that view an accessibility description built from
 * the item's summary.
 */
package com.google.android.setupdesign.items;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import unnamed.NavigateOnClickListener;

public class NavigableCheckBoxItem extends CheckBoxItem {
    public NavigableCheckBoxItem() {
    }

    public NavigableCheckBoxItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final int bj() {
        return 2131493107;
    }

    @Override
    public final void c(View view) {
        super.c(view);
        View findViewById = view.findViewById(2131296659);
        // The layout may lack this view, in which case nothing beyond the base binding happens.
        if (findViewById != null) {
            findViewById.setOnClickListener(new NavigateOnClickListener());
            CharSequence summary = b();
            Context context = view.getContext();
            // With summary "Wi-Fi" and resource text T, the description becomes "Wi-Fi, T". An
            // empty or null summary leaves just T.
            if (!TextUtils.isEmpty(summary)) {
                String string = context.getString(2131755370);
                string.getClass();
                findViewById.setContentDescription(summary + ", " + string);
                return;
            }
            findViewById.setContentDescription(context.getString(2131755370));
        }
    }
}
