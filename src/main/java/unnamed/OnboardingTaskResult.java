/*
 * Base for terminal task states that carry a result bundle. isTerminal is always true.
 * toPersistableBundle extends the parent's bundle with the result under RESULT and the value of
 * getLastMetadata under LAST_METADATA.
 */
package unnamed;

import android.os.PersistableBundle;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

public abstract class OnboardingTaskResult extends OnboardingTaskState {
  private final PersistableBundle result;

  public OnboardingTaskResult(final PersistableBundle bundle) {
    this.result = bundle;
  }

  @Override
  public CodecRegistry getLastMetadata() {
    throw null;
  }

  @Override
  public OnboardingTaskState withSource(final ResultProvider dataSource) {
    throw null;
  }

  @Override
  @InternalOnboardingApi
  public PersistableBundle toPersistableBundle() {
    final PersistableBundle persistableBundle = super.toPersistableBundle();
    persistableBundle.putPersistableBundle("com.android.onboarding.task.RESULT", result);
    // The value comes from the subclass override, which for OnboardingTaskFailure is the metadata
    // passed to its constructor.
    final CodecRegistry lastMetadata = getLastMetadata();
    CodecUtil.putCodec(persistableBundle, "com.android.onboarding.task.LAST_METADATA", lastMetadata);
    return persistableBundle;
  }

  @Override
  public final boolean isTerminal() {
    return true;
  }
}
