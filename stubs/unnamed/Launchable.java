// Stands in for the onboarding library's marker of a launchable node (not served).
package unnamed;

public interface Launchable {}
