// Stand-in for lottie's LottieAnimationView (a renderer; not served here): a plain image view that
// plays no animation, so its listeners are kept and never called.
package com.airbnb.lottie;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class LottieAnimationView extends ImageView {
  private final List<Animator.AnimatorListener> listeners = new ArrayList<>();
  private int animationRes;

  public LottieAnimationView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Takes the animation's raw resource; there is no renderer to play it. */
  public void setAnimation(int rawRes) {
    animationRes = rawRes;
  }

  public void addAnimatorListener(Animator.AnimatorListener listener) {
    listeners.add(listener);
  }
}
