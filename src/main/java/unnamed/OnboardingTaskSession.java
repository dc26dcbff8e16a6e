/*
 * Joins AutoCloseable and NodeComponentHolder into one type that adds no members.
 */
package unnamed;

public interface OnboardingTaskSession extends AutoCloseable, NodeComponentHolder {
}
