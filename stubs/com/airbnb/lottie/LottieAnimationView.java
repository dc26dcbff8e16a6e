// Stand-in for lottie's LottieAnimationView (a renderer; not served here): a plain image view that
// reads the animation it is given but draws none of it, so its listeners are kept and never called.
// The recovered code calls its members under obfuscated names: p/n set the animation from a JSON
// stream, h from a raw resource, e/d play it.
package com.airbnb.lottie;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class LottieAnimationView extends ImageView {
  private final List<Animator.AnimatorListener> listeners = new ArrayList<>();
  private String composition;
  private boolean playing;
  private int animationRes;

  public LottieAnimationView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Takes the animation's raw resource; there is no renderer to play it. */
  public void setAnimation(int rawRes) {
    animationRes = rawRes;
  }

  /** Sets the animation from its raw resource and reads it. */
  public void h(int rawRes) {
    setAnimation(rawRes);
    n(getResources().openRawResource(rawRes));
  }

  public void addAnimatorListener(Animator.AnimatorListener listener) {
    listeners.add(listener);
  }

  public void p(InputStream stream) {
    n(stream);
  }

  public void n(InputStream stream) {
    try (InputStream in = stream) {
      composition = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public void e() {
    d();
  }

  /** Plays the animation set; without one there is nothing to play. */
  public void d() {
    if (composition == null) {
      throw new IllegalStateException("No animation set");
    }
    playing = true;
  }

  public boolean isAnimating() {
    return playing;
  }
}
