// Stands in for the onboarding task library's diagnosis answer (not served): which instance answered.
package unnamed;

public final class DiagnosisResult {
  private final int ownerIdentityHash;

  public DiagnosisResult(int ownerIdentityHash) {
    this.ownerIdentityHash = ownerIdentityHash;
  }

  public int getOwnerIdentityHash() {
    return ownerIdentityHash;
  }
}
