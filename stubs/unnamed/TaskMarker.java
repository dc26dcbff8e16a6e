// Stands in for the onboarding contracts library's marker of a task node (not served).
package unnamed;

public @interface TaskMarker {}
