// Stand-in for the onboarding contracts library's node themes (not served here).
package unnamed;

public enum UiTheme {
  LIGHT
}
