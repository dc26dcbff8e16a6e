// Stand-in for setupdesign's illustration image binder (library not served here): hands a lottie
// view the drawables that replace the animation's image layers, an image asset named (without its
// extension) in the list getting the app's drawable of that name, drawn at the asset's size.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

public final class IllustrationImages {
  private static final IllustrationImages INSTANCE = new IllustrationImages();

  public static IllustrationImages getInstance() {
    return INSTANCE;
  }

  public void bind(Context context, LottieAnimationView view, List<String> imageNames) {
    view.setImageAssetDelegate(asset -> {
      String name = asset.getFileName().replaceFirst("\\.[^.]*$", "");
      if (!imageNames.contains(name)) {
        return null;
      }
      int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
      if (id == 0) {
        return null;
      }
      Drawable drawable = context.getDrawable(id);
      Bitmap bitmap = Bitmap.createBitmap(asset.getWidth(), asset.getHeight(), Bitmap.Config.ARGB_8888);
      drawable.setBounds(0, 0, asset.getWidth(), asset.getHeight());
      drawable.draw(new Canvas(bitmap));
      return bitmap;
    });
  }
}
