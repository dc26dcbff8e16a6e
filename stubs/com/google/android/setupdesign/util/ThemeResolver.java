// Stand-in for setupdesign's ThemeResolver (library not served here). It resolves the wizard
// theme names the app is given (glif_light, glif_v4_light) to setupdesign's theme styles, or to
// their day/night styles (light by day, dark in night mode) when the resolver uses day/night and
// the call does not suppress it; any other name resolves to the default theme.
package com.google.android.setupdesign.util;

import com.google.android.setupdesign.R;

public class ThemeResolver {
  /** The default resolver's theme: none, the activity keeps its own. */
  public static final int DEFAULT_THEME = 0;
  private static final ThemeResolver DEFAULT = new ThemeResolver(DEFAULT_THEME, false);

  private final int defaultTheme;
  private final boolean useDayNight;

  private ThemeResolver(int defaultTheme, boolean useDayNight) {
    this.defaultTheme = defaultTheme;
    this.useDayNight = useDayNight;
  }

  public static ThemeResolver getDefault() {
    return DEFAULT;
  }

  public int resolve(String theme, boolean suppressDayNight) {
    int themeRes =
        useDayNight && !suppressDayNight ? getDayNightThemeRes(theme) : getThemeRes(theme);
    return themeRes != 0 ? themeRes : defaultTheme;
  }

  private static int getDayNightThemeRes(String theme) {
    switch (theme) {
      case "glif_v4_light":
        return R.style.SudThemeGlifV4_DayNight;
      case "glif_light":
        return R.style.SudThemeGlif_DayNight;
      default:
        return 0;
    }
  }

  private static int getThemeRes(String theme) {
    switch (theme) {
      case "glif_v4_light":
        return R.style.SudThemeGlifV4_Light;
      case "glif_light":
        return R.style.SudThemeGlif_Light;
      default:
        return 0;
    }
  }

  public static class Builder {
    private int defaultTheme;
    private boolean useDayNight;

    public Builder(ThemeResolver resolver) {
      this.defaultTheme = resolver.defaultTheme;
      this.useDayNight = resolver.useDayNight;
    }

    public Builder setDefaultTheme(int defaultTheme) {
      this.defaultTheme = defaultTheme;
      return this;
    }

    public Builder setUseDayNight(boolean useDayNight) {
      this.useDayNight = useDayNight;
      return this;
    }

    public ThemeResolver build() {
      return new ThemeResolver(defaultTheme, useDayNight);
    }
  }
}
