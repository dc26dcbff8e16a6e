// Stands in for the onboarding library's timed background launch request (not served).
package unnamed;

import android.os.PersistableBundle;
import java.time.Duration;

public final class TimedRequest {
  public final PersistableBundle request;
  public final BackgroundLaunchSpec spec;
  public final Launchable launchable;
  public final String tag;
  public final int userId;
  public final String packageName;
  public final Duration timeout;

  public TimedRequest(PersistableBundle request, BackgroundLaunchSpec spec, Launchable launchable, String tag,
      int userId, String packageName, Duration timeout) {
    this.request = request;
    this.spec = spec;
    this.launchable = launchable;
    this.tag = tag;
    this.userId = userId;
    this.packageName = packageName;
    this.timeout = timeout;
  }
}
