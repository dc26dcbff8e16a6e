// Stands in for the onboarding contracts library's contract of the setup wizard's welcome screen
// (not served).
package com.google.android.libraries.onboarding.contracts.setupwizard.user;

public abstract class WelcomeContract {
  protected WelcomeContract(int flags) {}
}
