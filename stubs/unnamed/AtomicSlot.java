// Stands in for the onboarding library's tagged logger (not served): messages go through
// OnboardingLog under the tag.
package unnamed;

public final class AtomicSlot {
  public final Object tag;

  public AtomicSlot(String tag) {
    this.tag = tag;
  }

  public void log(String message) {
    OnboardingLog.debug((String) tag, message);
  }
}
