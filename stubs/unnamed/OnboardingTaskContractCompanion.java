// Stands in for the onboarding task library's companion helpers of task contracts (not served).
package unnamed;

public final class OnboardingTaskContractCompanion {
  public static String toKey(String name) {
    return "result:" + name;
  }
}
