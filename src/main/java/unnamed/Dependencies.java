package unnamed;

import android.content.Context;

import com.google.android.pixel.setupwizard.pixelemail.PixelEmailHelper;

import java.util.concurrent.CompletableFuture;

/** What the background task service runs: the email opt-in prefetch. */
public final class Dependencies {
  private final Context context;

  private Dependencies(Context context) {
    this.context = context;
  }

  public static Dependencies get(Context context) {
    return new Dependencies(context);
  }

  /** Fetches the email opt-in state, or takes the one already fetched. */
  public CompletableFuture<String> getTask() {
    return PixelEmailHelper.get(context).getOptInState(/* updateIfCached= */ false);
  }
}
