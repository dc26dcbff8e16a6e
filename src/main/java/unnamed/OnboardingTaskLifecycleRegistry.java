/*
 * Exposes a lifecycle whose state is kept in a LifecycleRegistry. Every change, whether a
 * lifecycle event or adding or removing an observer, is wrapped in a RegistryRunnable and posted
 * to the main looper, so it runs later on the main thread in posting order. getCurrentState reads
 * the registry directly without posting, so it does not yet reflect changes still in the queue.
 * The dispatcher reaches the runnables only through a weak reference.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public final class OnboardingTaskLifecycleRegistry extends Lifecycle {
  private final LifecycleRegistry registry;
  private final WeakReference owner;
  private final Handler handler;

  public OnboardingTaskLifecycleRegistry(final EventDispatcher eventDispatcher) {
    registry = new LifecycleRegistry(eventDispatcher);
    owner = new WeakReference(eventDispatcher);
    handler = new Handler(Looper.getMainLooper());
  }

  public final void dispatchLifecycleEvent(final EventType eventType) {
    eventType.getClass();
    final java.lang.String str = new java.lang.StringBuilder().append("handleLifecycleEvent(").append(eventType).append(')').toString();
    // The text is used only in the warning logged when posting fails.
    postRunnable(str, new BundleEntryFormatter(eventType, 6));
  }

  // Registry changes are applied on the main thread.
  private final void postRunnable(final java.lang.String str, final RegistryAction action) {
    final RegistryRunnable registryRunnable = new RegistryRunnable(registry, owner, action);
    // Handler.post returns false when the main looper is quitting. The change is then dropped,
    // with only a warning logged.
    final boolean posted = handler.post(registryRunnable);
    if (!posted) {
      final java.lang.String message = "Failed to post registry runnable: " + str;
      OnboardingLog.warn((java.lang.String) logger.tag, message);
    }
  }

  public static final int DEFAULT_FLAGS;
  private static final AtomicSlot logger;
  static {
    DEFAULT_FLAGS = 0;
    final int logMode = OnboardingLog.MODE;
    logger = new AtomicSlot("OnboardingTaskLifecycle");
  }

  @Override
  public final LifecycleState getCurrentState() {
    // Read on the calling thread, so queued events may not be applied yet.
    return registry.currentState;
  }

  @Override
  public final void addObserver(final LifecycleObserver lifecycleObserver) {
    postRunnable("addObserver", new BundleEntryFormatter(lifecycleObserver, 4));
  }

  @Override
  public final void removeObserver(final LifecycleObserver lifecycleObserver) {
    lifecycleObserver.getClass();
    postRunnable("removeObserver", new BundleEntryFormatter(lifecycleObserver, 5));
  }
}
