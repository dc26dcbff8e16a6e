// Stands in for the onboarding task library's diagnosis request (not served): how long to wait
// before answering.
package unnamed;

import java.time.Duration;

public final class DiagnosisRequest {
  private final Duration delay;

  public DiagnosisRequest(Duration delay) {
    this.delay = delay;
  }

  public Duration getDelay() {
    return delay;
  }
}
