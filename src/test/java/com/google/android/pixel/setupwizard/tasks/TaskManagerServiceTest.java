/*
 * Drives the task manager service through raw binder transactions, as a client's proxy would, and
 * checks the state bundles it answers for known, unknown and failing tasks. bind builds and
 * creates a service and returns its binder. call marshals one transaction and reads back the
 * state, and run binds afresh for a single RUN_TASK. The other test classes in this package reuse
 * these helpers. The static calls list and familySpaceFailure are shared with FamilySpaceProvider,
 * which records each method name or throws the stored failure.
 */
package com.google.android.pixel.setupwizard.tasks;

import static com.google.common.truth.Truth.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.PersistableBundle;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.FamilySpacePreSyncTask;
import com.google.android.pixel.setupwizard.FakeProvider;
import com.google.android.pixel.setupwizard.util.LocalPrefs;
import unnamed.IntentData;
import unnamed.ParentalNoticeWrapperTask;
import unnamed.TaskManagerBinder;

@RunWith(RobolectricTestRunner.class)
public class TaskManagerServiceTest {
  /**
   * Static so the provider instance created by Robolectric can reach it; it is never reset
   * automatically, so tests that read it clear it first.
   */
  static final List<String> calls = new ArrayList<>();
  /**
   * When non-null the provider throws it instead of recording; the failing test puts null back in
   * finally so later tests get a working provider.
   */
  static RuntimeException familySpaceFailure;

  /** Binds the service as the system does for a RUN_ONBOARDING_TASK client. */
  static IBinder bind() {
    Intent intent = new Intent("com.android.onboarding.task.RUN_ONBOARDING_TASK")
        .setPackage("com.google.android.pixel.setupwizard");
    // Each call builds and creates a new service instance, so tests that make follow-up calls for
    // one task keep the returned binder instead of binding again.
    return Robolectric.buildService(PixelSetupWizardTaskManagerService.class, intent).create().get().onBind(intent);
  }

  /** One call on the bound binder, as a client's proxy makes it; the task state it answers. */
  static PersistableBundle call(IBinder binder, int code, String key, PersistableBundle bundle) throws Exception {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    // The interface token goes first, then the key only when one is given, then the bundle, which
    // may be null as in the DELIVER_RESULT calls.
    data.writeInterfaceToken(TaskManagerBinder.DESCRIPTOR);
    if (key != null) {
      data.writeString(key);
    }
    data.writePersistableBundle(bundle);
    // Flags 0 make this a two-way call, so the reply is filled before transact returns.
    binder.transact(code, data, reply, 0);
    // Rethrows any exception the service wrote into the reply, so the test fails there instead of
    // reading a bundle from an error reply.
    reply.readException();
    PersistableBundle state = reply.readPersistableBundle();
    // Both parcels go back to the pool only after the state has been read out of the reply.
    data.recycle();
    reply.recycle();
    return state;
  }

  static PersistableBundle run(PersistableBundle args) throws Exception {
    return call(bind(), TaskManagerBinder.RUN_TASK, null, args);
  }

  static PersistableBundle familySpaceArgs() {
    // Encodes the family-space step's action, with no package, as the task's arguments.
    return FamilySpacePreSyncTask.INSTANCE.encodeArgs(new IntentData("com.google.android.pixel.setupwizard.FAMILY_SPACE", null));
  }

  @Test
  public void familySpaceTask_initializesFamilySpace_andAnswersOk() throws Exception {
    PackageInfo familySpace = new PackageInfo();
    familySpace.packageName = "com.google.android.apps.pixel.familyspace";
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(familySpace);
    // The installed package together with this provider lets the task reach the provider; the next
    // test leaves both out.
    Robolectric.setupContentProvider(FamilySpaceProvider.class, "familyspace");
    calls.clear();

    PersistableBundle state = run(familySpaceArgs());

    assertThat(calls).containsExactly("initFamilySpace");
    PersistableBundle result = state.getPersistableBundle(TaskManagerBinder.RESULT);
    // The task answers -1 here and also when the family space package is absent, as the next test
    // checks.
    assertThat(result.getInt("result")).isEqualTo(-1);
  }

  @Test
  public void familySpaceTask_withoutFamilySpace_stillAnswersOk() throws Exception {
    calls.clear();
    PersistableBundle state = run(familySpaceArgs());
    // Without the package the provider is never called, yet the answer is still -1.
    assertThat(calls).isEmpty();
    assertThat(state.getPersistableBundle(TaskManagerBinder.RESULT).getInt("result")).isEqualTo(-1);
  }

  @Test
  public void unknownNode_answersFailure() throws Exception {
    PersistableBundle args = new PersistableBundle();
    // The NODE key names the task to run; an unknown name gives NO_SUCH_TASK and an error string
    // that contains it.
    args.putString("com.android.onboarding.task.NODE", "NoSuchTask");
    PersistableBundle state = run(args);
    assertThat(state.getInt(TaskManagerBinder.FAILURE_REASON)).isEqualTo(TaskManagerBinder.NO_SUCH_TASK);
    assertThat(state.getString(TaskManagerBinder.ERROR)).contains("NoSuchTask");
  }

  @Test
  public void failingTask_answersItsError() throws Exception {
    PackageInfo familySpace = new PackageInfo();
    familySpace.packageName = "com.google.android.apps.pixel.familyspace";
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(familySpace);
    Robolectric.setupContentProvider(FamilySpaceProvider.class, "familyspace");
    // Makes the provider throw, so the service answers TASK_FAILED with the exception's message
    // rather than failing the transaction.
    familySpaceFailure = new IllegalStateException("family space broke");
    try {
      PersistableBundle state = run(familySpaceArgs());
      assertThat(state.getInt(TaskManagerBinder.FAILURE_REASON)).isEqualTo(TaskManagerBinder.TASK_FAILED);
      assertThat(state.getString(TaskManagerBinder.ERROR)).contains("family space broke");
    } finally {
      familySpaceFailure = null;
    }
  }

  @Test
  public void diagnosisTask_answersAfterTheDelay_withTheServiceIdentity() throws Exception {
    Intent intent = new Intent("com.android.onboarding.task.RUN_ONBOARDING_TASK");
    PixelSetupWizardTaskManagerService service =
        Robolectric.buildService(PixelSetupWizardTaskManagerService.class, intent).create().get();
    PersistableBundle args = new PersistableBundle();
    args.putString("com.android.onboarding.task.NODE", "Diagnosis");
    // The delay is an ISO-8601 duration, here 0.05 seconds, so the test waits only briefly for the
    // answer.
    args.putString("delayFor", "PT0.05S");

    PersistableBundle result = call(service.onBind(intent), TaskManagerBinder.RUN_TASK, null, args)
        .getPersistableBundle(TaskManagerBinder.RESULT);
    // A hash equal to identityHashCode of this instance shows the task ran in it, which is why the
    // service is built here instead of through bind.
    assertThat(result.getInt("ownerIdentityHash")).isEqualTo(System.identityHashCode(service));
  }

  @Test
  public void parentalNoticeTask_skipsWithItsEventWhenTheNoticeIsOff() throws Exception {
    PersistableBundle args = ParentalNoticeWrapperTask.INSTANCE.encodeArgs(
        new IntentData("com.google.android.pixel.setupwizard.PARENTAL_NOTICE_WRAPPER", null));
    PersistableBundle result = run(args).getPersistableBundle(TaskManagerBinder.RESULT);
    // With nothing turning the notice on, the task answers result 1 and stores skip reason 1 in
    // local preferences.
    assertThat(result.getInt("result")).isEqualTo(1);
    assertThat(LocalPrefs.get(RuntimeEnvironment.getApplication()).getInt("parental_notice_skip_reason", 0))
        .isEqualTo(1);
  }

  public static class FamilySpaceProvider extends FakeProvider {
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
      // Checked before recording, so a failing call leaves calls unchanged; null is what the task
      // receives on success.
      if (familySpaceFailure != null) {
        throw familySpaceFailure;
      }
      calls.add(method);
      return null;
    }
  }
}
