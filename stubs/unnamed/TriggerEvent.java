// Stands in for the onboarding contracts library's task trigger events (not served).
package unnamed;

public enum TriggerEvent { FIRST_ACCOUNT_ADDED, PLAY_EARLY_UPDATE_COMPLETE, CONSENT_READY }
