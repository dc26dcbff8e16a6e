// Stand-in for setupdesign's illustration image binder (library not served here): hands a lottie
// view the drawables that replace the animation's image layers. The plain lottie stand-in draws no
// layers, so there is nothing to bind.
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

public final class IllustrationImages {
  private static final IllustrationImages INSTANCE = new IllustrationImages();

  public static IllustrationImages getInstance() {
    return INSTANCE;
  }

  public void bind(Context context, LottieAnimationView view, List<String> imageNames) {
  }
}
