package unnamed;

import android.content.BroadcastReceiver;

/** A receiver whose fields are set on its first broadcast, once. */
public abstract class InjectingReceiver extends BroadcastReceiver {
  public volatile boolean injected;
  public final Object injectionLock = new Object();
}
