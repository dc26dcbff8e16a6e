/*
 * Makes threads in one of several styles chosen by the integer passed to the constructor: mode 0
 * names them OnboardingTaskBinding, mode 3 names them ProcessStablePhenotypeFlag, mode 1 returns a
 * TracedRunnable (a Thread subclass) built on the task, and mode 2 returns a plain unnamed thread.
 * Any other value wraps the task in ThreadRunnable with argument 5 and hands it to the JDK default
 * factory.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicReference;

public final class ConfiguredThreadFactory implements ThreadFactory {
  private final int i;
  public ConfiguredThreadFactory(final int i) {
    this.i = i;
  }

  @Override
  public final java.lang.Thread newThread(final java.lang.Runnable runnable) {
    switch(i) {
      case 0: {
        // DEFAULT_POOL_SIZE is not a compile-time constant, so reading it makes sure
        // OnboardingTaskConnection's static initializer has run before the thread is built.
        final int poolSize = OnboardingTaskConnection.DEFAULT_POOL_SIZE;
        return new java.lang.Thread(runnable, "OnboardingTaskBinding");
      }
      case 1: {
        return new TracedRunnable(runnable);
      }
      case 2: {
        return new java.lang.Thread(runnable);
      }
      case 3: {
        final AtomicReference atomicReference = ConfigSnapshot.ref;
        return new java.lang.Thread(runnable, "ProcessStablePhenotypeFlag");
      }
      default: {
        // The default factory gives non-daemon, normal-priority threads named pool-N-thread-M.
        final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
        final Runnable wrapped = new ThreadRunnable(runnable, 5);
        final java.lang.Thread thread = defaultFactory.newThread(wrapped);
        return thread;
      }
    }
  }
}
