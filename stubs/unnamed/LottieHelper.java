// Stand-in for setupdesign's lottie helper (library not served here): tags a screen's animation
// view for the partner's animation config. No partner config is here, so the view keeps its own.
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieHelper {
  private LottieHelper() {}

  public static void configureAnimation(String screenName, LottieAnimationView view, int config) {}
}
