package unnamed;

/**
 * The argument converters of OnboardingTaskContract: 2 encodes a client's arguments, 3 decodes
 * them in the task service.
 */
public final class InputCodec implements ObjectConverter {
  private final OnboardingTaskContract contract;
  private final int caseId;

  public InputCodec(OnboardingTaskContract contract, int caseId) {
    this.contract = contract;
    this.caseId = caseId;
  }

  @Override
  public Object convert(Object value) {
    return caseId == 2
        ? OnboardingTaskContract.inputEncoder$lambda$0(contract, value)
        : OnboardingTaskContract.inputDecoder$lambda$0(contract, (android.os.PersistableBundle) value);
  }
}
