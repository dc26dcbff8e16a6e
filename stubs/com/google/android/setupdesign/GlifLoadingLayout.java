// Stand-in for setupdesign's GlifLoadingLayout (library not served here; its animation needs the
// lottie renderer, which is not here either): a GlifLayout with a plain spinner.
package com.google.android.setupdesign;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class GlifLoadingLayout extends GlifLayout {

  public GlifLoadingLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    addView(new ProgressBar(context));
  }

  /** Runs {@code runnable} on the main thread once the loading animation has finished. */
  public void registerAnimationFinishRunnable(Runnable runnable) {
    // The plain spinner has no animation to finish.
    new Handler(Looper.getMainLooper()).post(runnable);
  }
}
