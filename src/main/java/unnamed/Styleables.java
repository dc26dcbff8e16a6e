package unnamed;

import com.google.android.pixel.setupwizard.R;

/** Attribute sets that setupdesign's views read by index. */
public final class Styleables {
    /** 0 icon, 1 primary text, 2 secondary text. */
    public static final int[] BULLET_POINT_VIEW = R.styleable.SudBulletPointView;
    /** 0 icon, 1 text, 2 whether the divider aligns to the bottom. */
    public static final int[] INFO_FOOTER_VIEW = R.styleable.SudInfoFooterView;

    private Styleables() {}
}
