// Stands in for the onboarding task library's outcome of a task run (not served).
package unnamed;

public abstract class TaskOutcome extends ContractResult {
  protected TaskOutcome(byte[] unused, byte[] unused2) {}

  /** The outcome as the task hands it back. */
  public Object unwrap() {
    return this;
  }
}
