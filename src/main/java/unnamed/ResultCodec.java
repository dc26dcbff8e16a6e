package unnamed;

import android.os.PersistableBundle;

/**
 * The result converters of OnboardingTaskContract: 4 encodes a task's result, 3 decodes it for
 * the client.
 */
public final class ResultCodec implements ObjectConverter {
  private final OnboardingTaskContract contract;
  private final int caseId;

  public ResultCodec(OnboardingTaskContract contract, int caseId) {
    this.contract = contract;
    this.caseId = caseId;
  }

  @Override
  public Object convert(Object value) {
    value.getClass();
    return caseId == 4 ? contract.performEncodeResult(value) : contract.performExtractResult((PersistableBundle) value);
  }
}
