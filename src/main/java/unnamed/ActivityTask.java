package unnamed;

import android.content.Intent;

import com.google.android.pixel.setupwizard.pixelretaildemo.SilentProvisioningActivity;

/** A task an activity posts; caseId picks which. */
public final class ActivityTask implements Runnable {
  private final Object target;
  private final int caseId;

  public ActivityTask(Object target, int caseId, byte[] marker) {
    this.target = target;
    this.caseId = caseId;
  }

  @Override
  public void run() {
    switch (caseId) {
      case 7:
        // Provisioning succeeded: the factory OTA's finished screen runs next, and its result
        // comes back to the activity's onActivityResult.
        ((SilentProvisioningActivity) target).startActivityForResult(new Intent().setClassName(
            "com.google.android.factoryota",
            "com.google.android.factoryota.FactoryProvisioningFinishedActivity"), 0);
        return;
      case 9:
        ((SilentProvisioningActivity) target).provisionDeviceOwner();
        return;
    }
  }
}
