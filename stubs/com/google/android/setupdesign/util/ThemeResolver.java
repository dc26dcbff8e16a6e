// Stand-in for setupdesign's ThemeResolver (library not served here). The library's named themes
// are not here, so every theme name resolves to the default theme the app gives.
package com.google.android.setupdesign.util;

public class ThemeResolver {
  /** The default resolver's theme: none of the library's here. */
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
    return defaultTheme;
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
