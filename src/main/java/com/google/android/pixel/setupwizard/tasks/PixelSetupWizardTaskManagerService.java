package com.google.android.pixel.setupwizard.tasks;

import android.content.Intent;
import android.os.IBinder;

import unnamed.RuntimeChecks;
import unnamed.TaskManagerBinder;
import unnamed.TaskManagerServiceBase;

public final class PixelSetupWizardTaskManagerService
    extends TaskManagerServiceBase {
  public TaskManagerBinder binder;

  /**
   * Returns the injected binder. A null intent throws at getClass(), and an unset binder is
   * reported through RuntimeChecks.throwUninitialized.
   */
  @Override
  public final IBinder onBind(Intent intent) {
    intent.getClass();
    TaskManagerBinder binder = this.binder;
    if (binder != null) {
      return binder;
    }
    RuntimeChecks.throwUninitialized("binder");
    return null;
  }
}
