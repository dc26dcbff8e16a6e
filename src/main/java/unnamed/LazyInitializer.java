package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The lazy values of OnboardingTaskContract, chosen by caseId: 10 the node metadata, 11 the
 * accepted interrupts, 12 the node component, 13 the node name, 14 the task service intent, 15 the
 * timeout.
 */
public final class LazyInitializer implements Function0<Object> {
  private final OnboardingTaskContract contract;
  private final int caseId;

  public LazyInitializer(OnboardingTaskContract contract, int caseId) {
    this.contract = contract;
    this.caseId = caseId;
  }

  @Override
  public Object invoke() {
    switch (caseId) {
      case 10:
        return OnboardingTaskContract.metadata_delegate$lambda$0(contract);
      case 11:
        return OnboardingTaskContract.acceptsInterrupts_delegate$lambda$0(contract);
      case 12:
        return OnboardingTaskContract.nodeComponent_delegate$lambda$0(contract);
      case 13:
        return OnboardingTaskContract.nodeName_delegate$lambda$0(contract);
      case 14:
        return OnboardingTaskContract.taskServiceIntent_delegate$lambda$0(contract);
      default:
        return OnboardingTaskContract.timeout_delegate$lambda$0(contract);
    }
  }
}
