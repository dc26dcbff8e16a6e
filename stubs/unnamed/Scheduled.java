// Stands in for the onboarding library's marker of a scheduled launch (not served).
package unnamed;

public interface Scheduled {}
