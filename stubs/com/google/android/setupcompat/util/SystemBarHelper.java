// Stand-in for setupcompat's SystemBarHelper (library not served here): only the calls the app makes.
package com.google.android.setupcompat.util;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class SystemBarHelper {
  private static final int HIDE_FLAGS =
      View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
          | View.SYSTEM_UI_FLAG_FULLSCREEN;

  private SystemBarHelper() {}

  /** Hides or shows the back button through the status bar's disable flag. */
  public static void setBackButtonVisible(Window window, boolean visible) {
    View decor = window.getDecorView();
    int flags = decor.getSystemUiVisibility();
    decor.setSystemUiVisibility(visible ? flags & ~0x00400000 : flags | 0x00400000);
  }

  public static void hideSystemBars(Window window) {
    View decor = window.getDecorView();
    decor.setSystemUiVisibility(decor.getSystemUiVisibility() | HIDE_FLAGS);
  }

  public static void showSystemBars(Window window, Context context) {
    View decor = window.getDecorView();
    decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~HIDE_FLAGS);
  }
}
