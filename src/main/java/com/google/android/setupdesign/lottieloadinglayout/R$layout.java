/*
 * Integer IDs for four loading layout templates, plain or embedded, each with a fullscreen form;
 * callers inline these constants when compiled.
 */
package com.google.android.setupdesign.lottieloadinglayout;

public final class R$layout {
    public static final int sud_glif_fullscreen_loading_embedded_template = 2131493000;

    public static final int sud_glif_fullscreen_loading_template = 2131493003;

    public static final int sud_glif_loading_embedded_template = 2131493016;

    public static final int sud_glif_loading_template = 2131493021;
}
