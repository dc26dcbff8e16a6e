/*
 * Background launch spec that can also be launched directly.
 */
package unnamed;

public interface TimedBackgroundLaunch extends BackgroundLaunchSpec, Launchable {
}
