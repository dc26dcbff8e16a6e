// Stands in for the onboarding contracts library's contract of another app's activity step, the
// node its @OnboardingNode names (not served).
package unnamed;

public abstract class ActivityWizardContract {}
