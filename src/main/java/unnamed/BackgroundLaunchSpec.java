/*
 * Scheduled component node that exposes a launch timeout and the shared BackgroundLaunchables
 * singleton.
 */
package unnamed;

import java.time.Duration;

public interface BackgroundLaunchSpec extends ComponentNode, Scheduled {
    public static final BackgroundLaunchables BACKGROUND_LAUNCHABLES = BackgroundLaunchables.INSTANCE;

    Duration getTimeout();
}
