// Stands in for the onboarding task library's reasons to interrupt a running task (not served).
package unnamed;

public enum InterruptReason {
  UNKNOWN(0),
  USER_CANCELLED(1);

  public final int code;

  InterruptReason(int code) {
    this.code = code;
  }
}
