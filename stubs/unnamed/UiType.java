// Stand-in for the onboarding contracts library's kinds of node UI (library not served here).
package unnamed;

public enum UiType {
  EDUCATION,
  INPUT,
  INVISIBLE
}
