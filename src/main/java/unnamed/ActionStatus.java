/*
 * Queries three boolean states of an action: completed, discovered and UI-requested.
 */
package unnamed;

public interface ActionStatus {
    boolean isCompleted();

    boolean isDiscovered();

    boolean isUiRequested();
}
