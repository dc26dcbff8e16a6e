// Stand-in for the onboarding contracts library's node themes (library not served here).
package unnamed;

public enum UiTheme {
  LIGHT
}
