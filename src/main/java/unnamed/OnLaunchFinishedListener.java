/*
 * Callback LaunchGuardFragment calls on its activity once a launch returns.
 */
package unnamed;

public interface OnLaunchFinishedListener {
    void onLaunchFinished();
}
