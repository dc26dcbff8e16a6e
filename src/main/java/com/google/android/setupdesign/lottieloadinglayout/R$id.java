/*
 * Holds fixed integer IDs for views of the loading layout, such as the header scroll view, the
 * Lottie and progress illustrations, their stubs and the progress bar. Being static final ints,
 * they are inlined into callers at compile time, so changing a value here does not reach
 * already-compiled code.
 */
package com.google.android.setupdesign.lottieloadinglayout;

public final class R$id {
    public static final int sud_header_scroll_view = 2131296744;

    public static final int sud_layout_content = 2131296756;

    public static final int sud_layout_loading_content = 2131296763;

    public static final int sud_layout_lottie_illustration = 2131296764;
    public static final int sud_layout_progress_illustration = 2131296768;

    public static final int sud_loading_layout_illustration_stub = 2131296773;

    public static final int sud_loading_layout_lottie_stub = 2131296774;

    public static final int sud_lottie_view = 2131296775;
    public static final int sud_progress_bar = 2131296779;

    public static final int sud_progress_illustration = 2131296780;
}
