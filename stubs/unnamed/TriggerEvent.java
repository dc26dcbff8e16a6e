// Stands in for the onboarding contracts library's task trigger events (not served).
package unnamed;

public enum TriggerEvent { FIRST_ACCOUNT_ADDED }
