// Stands in for the onboarding task library's argument encoded for the node a task launches (not
// served): the intent that starts it.
package unnamed;

public final class EncodedArgument {
  public final IntentData intent;

  public EncodedArgument(IntentData intent) {
    this.intent = intent;
  }
}
