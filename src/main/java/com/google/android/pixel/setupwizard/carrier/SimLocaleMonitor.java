package com.google.android.pixel.setupwizard.carrier;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.setupwizard.carrier.IPartnerSetupService;
import com.google.android.setupwizard.carrier.ISimLocaleMonitorCallback;

import java.util.Locale;

/** Monitors the SIM locale changes during setup wizard. */
public final class SimLocaleMonitor {
  public final PartnerSetup mPartnerSetup;
  public OnSimLocaleChangedListener mListener;
  private static final Logger LOG = new Logger(SimLocaleMonitor.class);

  /** The listener of SIM locale change events. */
  public interface OnSimLocaleChangedListener {
    /**
     * Called when SIM locale is changed.
     *
     * @param locale the new SIM locale
     */
    void onSimLocaleChanged(Locale locale);
  }

  /**
   * Create a SIM locale monitor
   *
   * @param listener the change listener
   */
  public SimLocaleMonitor(Context context, OnSimLocaleChangedListener listener) {
    // The application context is used because PartnerSetup keeps the first context it receives for
    // the whole process.
    mPartnerSetup = PartnerSetup.get(context.getApplicationContext());
    mListener = listener;
  }

  /** Starts to monitor SIM locale change. */
  public void registerCallback() {
    mPartnerSetup.registerCallback(mILocaleUpdateCallback);
  }

  /** Stops to monitor SIM locale change. */
  public void unregisterCallback() {
    mPartnerSetup.unregisterCallback(mILocaleUpdateCallback);
  }

  /**
   * Gets the SIM locale
   *
   * @return the SIM locale. Returns {@code null} if it is not available.
   */
  public Locale getSimLocale() {
    // Only reads an already connected service and never requests a binding, so it returns null
    // until a registerCallback binding has connected.
    IPartnerSetupService partnerSetupService = mPartnerSetup.getIPartnerSetupService();
    if (partnerSetupService != null) {
      try {
        String locale = partnerSetupService.getCurrentSimLocale();
        // An ill-formed tag from forLanguageTag still gives a Locale, not null. Only a null string
        // maps to null.
        return locale == null ? null : Locale.forLanguageTag(locale);
      } catch (RemoteException e) {
        LOG.e("cannot get current sim locale", e);
      }
    } else if (LOG.isV()) {
      LOG.v("Not onServiceConnected");
    }
    return null;
  }

  /**
   * The binder calls this off the main thread, so the listener is posted to the main looper.
   * mListener is read at callback time, and a null listener skips the update.
   */
  ISimLocaleMonitorCallback.Stub mILocaleUpdateCallback = new ISimLocaleMonitorCallback.Stub() {
    @Override
    public void onLocaleUpdated(String lang) {
      if (mListener != null) {
        new Handler(Looper.getMainLooper())
            .post(() -> { mListener.onSimLocaleChanged(Locale.forLanguageTag(lang)); });
      }
    }
  };
}
