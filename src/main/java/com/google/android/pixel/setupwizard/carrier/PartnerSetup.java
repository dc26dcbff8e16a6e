/*
 * Shares one bound connection to the setup wizard's partner setup service and hands out a
 * CompletableFuture that completes with the service interface once binding connects. A counter
 * tracks outstanding requests: requestService adds one, and unrequestService removes one and
 * unbinds when the count reaches zero. registerCallback and performAccessibilityShortcut make
 * their remote call once the future completes. performAccessibilityShortcut releases its request
 * afterwards, while a registration is released by unregisterCallback. Disconnection or unbinding
 * clears the cached interface and cancels the future.
 */
package com.google.android.pixel.setupwizard.carrier;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.setupwizard.carrier.IPartnerSetupService;
import com.google.android.setupwizard.carrier.ISimLocaleMonitorCallback;

import java.util.concurrent.CompletableFuture;

/** Class for connecting to {@code PartnerSetupService}. */
public class PartnerSetup {

  private static final Logger LOG = new Logger(PartnerSetup.class);
  /**
   * Created on the first get call; later calls return the same instance, whatever context they
   * pass.
   */
  private static PartnerSetup sInstance = null;
  private final Context mContext;
  private int mRegisterCounter = 0;
  private ServiceConnection mConnection;
  public IPartnerSetupService mIPartnerSetupService = null;
  private CompletableFuture<IPartnerSetupService> mFutureService = null;

  /** Gets the singleton instance. */
  public static PartnerSetup get(Context context) {
    if (sInstance == null) {
      sInstance = new PartnerSetup(context);
    }
    return sInstance;
  }

  public IPartnerSetupService getIPartnerSetupService() {
    return mIPartnerSetupService;
  }

  public PartnerSetup(Context context) {
    mContext = context;
  }

  private void unrequestService() {
    // Pre-decrement: going from 1 to 0 unbinds, while going from 3 to 2 keeps the binding.
    if (--mRegisterCounter == 0) {
      unbindService();
    }
  }

  /** Requests {@code PartnerSetupService}. */
  public CompletableFuture<IPartnerSetupService> requestService() {
    mRegisterCounter++;
    // A new future and connection are made only when no interface is cached and no future is
    // pending. For example, two requests made before the service connects share one future and
    // leave the counter at 2; once a cancelled future is done and the interface is null, the next
    // request binds again.
    if (mIPartnerSetupService == null && (mFutureService == null || mFutureService.isDone())) {
      mFutureService = new CompletableFuture<>();
      mConnection =
          new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName className, IBinder service) {
              if (LOG.isV()) {
                LOG.v("onServiceConnected");
              }
              // asInterface gives null for a null binder, and in that case the future is not
              // completed.
              mIPartnerSetupService = IPartnerSetupService.Stub.asInterface(service);

              if (mIPartnerSetupService != null) {
                mFutureService.complete(mIPartnerSetupService);
              }
            }

            @Override
            public void onServiceDisconnected(ComponentName className) {
              LOG.e("onServiceDisconnected");
              mIPartnerSetupService = null;
              // Cancelling completes the future exceptionally, so dependent stages such as the
              // thenApply calls below are skipped.
              mFutureService.cancel(true);
            }
          };

      bindService(mConnection);
    }
    return mFutureService;
  }

  /** Registers the provided {@code callback}. */
  void registerCallback(ISimLocaleMonitorCallback callback) {
    requestService()
        .thenApply(
            (IPartnerSetupService service) -> {
              try {
                // Runs on the thread that completes the future, or directly on the caller's thread
                // if the future was already complete.
                service.registerSimLocaleMonitorCallback(callback);
              } catch (RemoteException e) {
                LOG.w("register service error", e);
              }
              return null;
            });
  }

  /** Unregisters the provided {@code callback}. */
  void unregisterCallback(ISimLocaleMonitorCallback callback) {
    if (mIPartnerSetupService == null) {
      return;
    }
    try {
      mIPartnerSetupService.unregisterSimLocaleMonitorCallback(callback);
    } catch (RemoteException e) {
      LOG.w("unregister service error", e);
    }
    // Releases the request that registerCallback made, so each registration and unregistration
    // pair up on the counter.
    unrequestService();
  }

  /** Signal the {@code PartnerSetupService} to perform the accessibility shortcut. */
  public void performAccessibilityShortcut() {
    requestService()
        .thenApply(
            (IPartnerSetupService service) -> {
              try {
                service.performAccessibilityShortcut();
              } catch (RemoteException e) {
                LOG.w("performAccessibilityShortcut from service error", e);
              }
              return null;
            })
        .whenComplete((o, e) -> unrequestService());
  }

  private void bindService(ServiceConnection connection) {
    Intent intent = new Intent("com.google.android.setupwizard.PartnerSetupService.BIND");
    intent.setPackage("com.google.android.setupwizard");
    // A false return is only logged; the future is then not completed by this binding.
    if (!mContext.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
      LOG.wtf("Binding to SimLocaleMonitorService failed");
    }
  }

  /** Unbinds {@code PartnerSetupService}. */
  public void unbindService() {
    try {
      // Unbinding a connection that is not bound throws IllegalArgumentException; catching it lets
      // the reset below still run.
      mContext.unbindService(mConnection);
    } catch (IllegalArgumentException exception) {
      LOG.w("IllegalArgumentException when unbinding.");
    }
    mIPartnerSetupService = null;
    mFutureService.cancel(true);
  }
}
