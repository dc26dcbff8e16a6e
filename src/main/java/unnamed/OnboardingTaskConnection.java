/*
 * Declares a service connection for onboarding tasks that is also AutoCloseable, so it receives
 * Android's binding callbacks for connect, disconnect, a null binding and a dead binding. Its
 * class initializer sets DEFAULT_POOL_SIZE to 0 and builds a cached thread pool whose threads come
 * from ConfiguredThreadFactory in mode 0.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

import java.util.concurrent.Executors;

@InternalOnboardingApi
public final class OnboardingTaskConnection implements AutoCloseable, ServiceConnection {
  /**
   * Assigned in the static block rather than at its declaration, so it is not a constant and any
   * read of it triggers this class's initialization.
   */
  public static final int DEFAULT_POOL_SIZE;

  static {
    DEFAULT_POOL_SIZE = 0;
    Executors.newCachedThreadPool(new ConfiguredThreadFactory(0));
  }

  @Override
  public final void close() {
    throw null;
  }

  @Override
  public final void onBindingDied(final ComponentName componentName) {
    throw null;
  }

  @Override
  public final void onNullBinding(final ComponentName componentName) {
    throw null;
  }

  @Override
  public final void onServiceConnected(final ComponentName componentName,
      final IBinder iBinder) {
    throw null;
  }

  @Override
  public final void onServiceDisconnected(final ComponentName componentName) {
    throw null;
  }
}
