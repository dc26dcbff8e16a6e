// Stands in for the onboarding contracts library's marker of its internal API (not served).
package com.android.onboarding.contracts.annotations;

public @interface InternalOnboardingApi {}
