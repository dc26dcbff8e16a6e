/*
 * Represents the terminal failed state of a task. It keeps the result bundle, creator id, last
 * metadata, an error and a failure reason, plus a result decoder and a state factory. Equality
 * compares the node via isSameNode, the bundle contents, the error and the reason, and hashing
 * uses the node component and name with the bundle hash, error and reason. Creator id, decoder and
 * metadata play no part in either. Serialization adds the error message and reason code to the
 * base bundle.
 */
package unnamed;

import android.os.PersistableBundle;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

import j$.util.Objects;

public final class OnboardingTaskFailure extends OnboardingTaskResult {
  public final ObjectConverter decoder;
  private final ComponentNode stateFactory;
  private final long creatorId;
  public final PersistableBundle extras;
  private final CodecRegistry lastMetadata;
  public final ErrorInfo error;
  private final FailureReason failureReason;
  /**
   * details() computes its value once, on first call, through a synchronized lazy holder.
   */
  private final LazyValue details$delegate;

  @InternalOnboardingApi
  public OnboardingTaskFailure(
      final ObjectConverter decoder,
      final ComponentNode stateFactory,
      final long creatorId,
      final PersistableBundle extras,
      final CodecRegistry lastMetadata,
      final ErrorInfo error,
      final FailureReason failureReason) {
    // The same bundle is stored by OnboardingTaskResult as its result, which is written under the
    // RESULT key on serialization.
    super(extras);
    // Only decoder and stateFactory are null-checked. extras may be null, which toString handles,
    // but toPersistableBundle dereferences error and failureReason.
    decoder.getClass();
    stateFactory.getClass();
    this.decoder = decoder;
    this.stateFactory = stateFactory;
    this.creatorId = creatorId;
    this.extras = extras;
    this.lastMetadata = lastMetadata;
    this.error = error;
    this.failureReason = failureReason;
    details$delegate = new SynchronizedLazyValue(new LazyInitializer(this, 16));
  }

  public final Object details() {
    final Object value = details$delegate.getValue();
    return value;
  }

  @Override
  protected final ComponentNode getStateFactory() {
    return stateFactory;
  }

  @Override
  public final long getCreatorId() {
    return creatorId;
  }

  @Override
  protected final java.lang.String getErrorMessage() {
    return "Failed";
  }

  @Override
  public final CodecRegistry getLastMetadata() {
    return lastMetadata;
  }

  @Override
  public final OnboardingTaskState withSource(
      final ResultProvider dataSource) {
    // Returns a new instance that copies every field but takes the source's result decoder. This
    // instance is left unchanged.
    dataSource.getClass();
    final ObjectConverter resultDecoder = dataSource.getResultDecoder();
    return new OnboardingTaskFailure(resultDecoder, stateFactory, creatorId, extras, lastMetadata, error, failureReason);
  }

  @Override
  public final int hashCode() {
    final java.lang.String nodeComponent = getNodeComponent();
    final java.lang.String nodeName = getNodeName();
    // Hashes the bundle by content, in step with bundlesEqual in equals, so content-equal bundles
    // give equal hashes.
    final long bundleHashCode = LifecycleBundles.bundleHashCode(extras);
    return Objects.hash(nodeComponent, nodeName, bundleHashCode, error, failureReason);
  }

  @Override
  public final java.lang.String toString() {
    final java.lang.String str = OnboardingTaskContractCompanion.describe(this);
    final PersistableBundle persistableBundle = extras;
    // With null extras the text ends in result=null.
    java.lang.String bundleToStringWithKeys = persistableBundle != null ? LifecycleBundles.bundleToStringWithKeys(persistableBundle) : null;
    return new java.lang.StringBuilder()
        .append("OnboardingTaskState.Failure(")
        .append(str).append(", ")
        .append("errorMessage=" + error).append(", ")
        .append("failureReason=" + failureReason).append(", ")
        .append("result=" + bundleToStringWithKeys)
        .append(')')
        .toString();
  }

  @Override
  public final boolean equals(final java.lang.Object obj) {
    if (obj instanceof OnboardingTaskFailure) {
      // The node is checked first. Failure reasons are then compared by reference with ==.
      if(OnboardingTaskContractCompanion.isSameNode((NodeReference) obj, this)) {
        final OnboardingTaskFailure failure = (OnboardingTaskFailure) obj;
        if(LifecycleBundles.bundlesEqual(failure.extras, extras) &&
            Intrinsics.areEqual(failure.error, error) &&
            failure.failureReason == failureReason) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  @InternalOnboardingApi
  public final PersistableBundle toPersistableBundle() {
    final PersistableBundle persistableBundle = super.toPersistableBundle();
    // The message stored is whatever error.getMessage() returns. The reason is written as its
    // numeric code.
    persistableBundle.putString("com.android.onboarding.task.ERROR", error.getMessage());
    persistableBundle.putInt("com.android.onboarding.task.FAILURE_REASON", failureReason.code);
    return persistableBundle;
  }
}
