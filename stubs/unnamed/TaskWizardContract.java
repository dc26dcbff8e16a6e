// Stands in for the onboarding contracts library's contract of another app's task, the node its
// @OnboardingNode names (not served).
package unnamed;

public abstract class TaskWizardContract {
  protected TaskWizardContract() {}

  protected TaskWizardContract(TaskType type) {}
}
