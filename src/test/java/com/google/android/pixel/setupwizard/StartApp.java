/*
 * Resolves the activity, builds its intent with typed extras, runs it through Robolectric's full
 * lifecycle and then advances the main looper's clock. Only after that does it report the finish
 * and result code, walk the decor view depth-first through print, name the next started intent and
 * draw the screenshot.
 */
package com.google.android.pixel.setupwizard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in Robolectric, its host here: the launcher activity, or the activity named by
 * -Dactivity with the extras of -Dextras (key=value,...; true/false and whole numbers are typed).
 * It lets the main looper run, prints the visible texts and buttons and writes a PNG screenshot to
 * -Dscreenshot (target/screenshot.png). README gives the command; it is not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @Test
  public void start() throws Exception {
    android.content.Context context = RuntimeEnvironment.getApplication();
    String name = System.getProperty("activity", "");
    Intent intent = new Intent();
    // Without -Dactivity the first launcher match is used, and get(0) throws if there is none;
    // setClassName below makes that MAIN intent explicit.
    if (name.isEmpty()) {
      Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
          .setPackage(context.getPackageName());
      List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(main, 0);
      name = launchers.get(0).activityInfo.name;
      intent = main;
    }
    intent.setClassName(context, name);
    // An empty property yields one empty piece, which is skipped like any pair without '='. The
    // key ends at the first '=', so b=x=y sets b to x=y.
    for (String pair : System.getProperty("extras", "").split(",")) {
      if (pair.contains("=")) {
        String key = pair.substring(0, pair.indexOf('='));
        String value = pair.substring(pair.indexOf('=') + 1);
        if (value.equals("true") || value.equals("false")) {
          intent.putExtra(key, Boolean.parseBoolean(value));
        } else if (value.matches("-?\\d+")) {
          intent.putExtra(key, Integer.parseInt(value));
        } else {
          intent.putExtra(key, value);
        }
      }
    }
    @SuppressWarnings("unchecked")
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
    Activity activity = Robolectric.buildActivity(type, intent).setup().get();
    // Delayed posts due within five seconds run here, before anything is printed.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

    System.out.println("== " + name + (activity.isFinishing() ? " (finished, result "
        + shadowOf(activity).getResultCode() + ")" : ""));
    View root = activity.getWindow().getDecorView();
    print(root);
    Intent next = shadowOf(activity).peekNextStartedActivity();
    if (next != null) {
      System.out.println("started: " + next);
    }
    // Without a laid-out size, createBitmap would reject a zero width or height, so no screenshot
    // is written.
    if (root.getWidth() > 0 && root.getHeight() > 0) {
      Bitmap bitmap =
          Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      String file = System.getProperty("screenshot", "target/screenshot.png");
      try (FileOutputStream out = new FileOutputStream(file)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("screenshot: " + file);
    }
  }

  private static void print(View view) {
    // A view that is not VISIBLE ends the walk for its whole subtree, so its children are never
    // visited.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      String text = ((TextView) view).getText().toString();
      // Button extends TextView, so buttons pass the same non-empty check and are printed in
      // brackets.
      System.out.println(view instanceof Button ? "[" + text + "]" : text);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        print(group.getChildAt(i));
      }
    }
  }
}
