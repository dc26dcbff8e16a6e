/*
 * An outcome that wraps a ContractResult; equals, hashCode and toString all delegate to the
 * wrapped result.
 */
package unnamed;

public final class OrchestratedResult extends TaskOutcome {
  public final ContractResult orchestratedResult;

  public OrchestratedResult(ContractResult orchestratedResult) {
    super((byte[]) null,(byte[]) null);
    this.orchestratedResult = orchestratedResult;
  }

  @Override
  public final boolean equals(Object o) {
    boolean z = true;
    if (this != o) {
      if (!(o instanceof OrchestratedResult)) {
        z = false;
      } else {
        OrchestratedResult orchestratedResult = (OrchestratedResult) o;
        ContractResult contractResult = orchestratedResult.orchestratedResult;
        if (!Equality.areEqual(this.orchestratedResult, contractResult)) {
          z = false;
        }
      }
    }
    return z;
  }

  @Override
  public final int hashCode() {
    // Throws NullPointerException if the wrapped result is null.
    return this.orchestratedResult.hashCode();
  }

  @Override
  public final String toString() {
    return "Orchestrated(orchestratedResult=" + this.orchestratedResult + ")";
  }
}
