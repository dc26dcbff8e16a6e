/*
 * Describes one onboarding task node and moves its arguments and results to and from
 * PersistableBundle form for running the task through a service intent. The metadata, component,
 * name, timeout, accepted interrupts and service intent are read through Lazy delegates, and
 * static helper methods show how each value is derived: metadata from the runtime class, the
 * intent from the node package and subcomponent. Arguments go out through the input encoder, which
 * adds component, node and an id hash, and come back through the input decoder. Results use the
 * result encoder and decoder. prepare() encodes arguments, builds a pending task and records a
 * CreatorEvent.
 */
package unnamed;

import android.os.PersistableBundle;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;
import com.android.onboarding.contracts.annotations.OnboardingNode;

import java.time.Duration;
import java.time.Instant;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;

public class OnboardingTaskContract extends TaskContract {
  private static final java.lang.String TAG = "OnboardingTaskContract";
  public static final OnboardingTaskContractCompanion Companion = new OnboardingTaskContractCompanion();
  /**
   * Each Lazy stores its initializer and computes the value on the first getValue(). Kotlin's
   * default lazy mode is synchronized, so the value is computed only once even across threads.
   */
  private final Lazy metadata$delegate;
  private final Lazy acceptsInterrupts$delegate;
  private final Lazy nodeComponent$delegate;
  private final Lazy nodeName$delegate;
  private final Lazy taskServiceIntent$delegate;
  private final Lazy timeout$delegate;
  /**
   * Inputs use InputCodec and results use ResultCodec. Each is bound to this contract with a mode
   * number, and its conversion behavior lives in that class.
   */
  private final ObjectConverter inputEncoder;
  private final ObjectConverter inputDecoder;
  private final ObjectConverter resultEncoder;
  private final ObjectConverter resultDecoder;

  /**
   * Nothing is computed here. Metadata lookup waits until a getter is first called, which is after
   * any subclass constructor has finished.
   */
  public OnboardingTaskContract() {
    metadata$delegate = LazyKt.lazy(new LazyInitializer(this, 10));
    acceptsInterrupts$delegate = LazyKt.lazy(new LazyInitializer(this, 11));
    nodeComponent$delegate = LazyKt.lazy(new LazyInitializer(this, 12));
    nodeName$delegate = LazyKt.lazy(new LazyInitializer(this, 13));
    taskServiceIntent$delegate = LazyKt.lazy(new LazyInitializer(this, 14));
    timeout$delegate = LazyKt.lazy(new LazyInitializer(this, 15));
    inputEncoder = new InputCodec(this, 2);
    inputDecoder = new InputCodec(this, 3);
    resultEncoder = new ResultCodec(this, 4);
    resultDecoder = new ResultCodec(this, 3);
  }

  /**
   * A null bundle throws NullPointerException through getClass(). Otherwise the result is whatever
   * resultDecoder produces.
   */
  public final java.lang.Object parseResult(final android.os.PersistableBundle bundle) {
    bundle.getClass();
    return resultDecoder.convert(bundle);
  }

  /**
   * By default extract wraps a bundle in BundleResult and encode unwraps it, so the two are
   * inverse. A non-BundleResult value throws ClassCastException here, so a subclass overriding one
   * of them needs to override the other too.
   */
  public android.os.PersistableBundle performEncodeResult(final java.lang.Object data) {
    final BundleResult buildResult = (BundleResult) data;
    return buildResult.bundle;
  }

  public java.lang.Object performExtractResult(final android.os.PersistableBundle bundle) {
    return new BundleResult(bundle);
  }

  /**
   * Goes through the overridable getInputDecoder() rather than the field, so a subclass that
   * replaces the decoder changes this path too.
   */
  public final java.lang.Object extractArgs(final android.os.PersistableBundle bundle) {
    bundle.getClass();
    return (java.lang.Object) getInputDecoder().convert(bundle);
  }

  /**
   * The default argument object is the bundle itself, with any component, node and id keys still
   * in it.
   */
  public java.lang.Object performExtractArgs(final android.os.PersistableBundle persistableBundle) {
    return persistableBundle;
  }

  public final OnboardingNode getMetadata() {
    final Object value = metadata$delegate.getValue();
    return (OnboardingNode) value;
  }

  /**
   * Like extractArgs, this uses the overridable getter, so a subclass can substitute its own
   * encoder.
   */
  public final android.os.PersistableBundle encodeArgs(final java.lang.Object args) {
    return (android.os.PersistableBundle) getInputEncoder().convert(args);
  }

  /**
   * By default the argument must be a PersistableBundle. It is copied so that
   * inputEncoder$lambda$0 can add keys without touching the caller's bundle.
   */
  public android.os.PersistableBundle performEncodeArgs(final java.lang.Object data) {
    return new android.os.PersistableBundle((android.os.PersistableBundle) data);
  }

  @Override
  public final java.lang.String getNodeComponent() {
    return (java.lang.String) nodeComponent$delegate.getValue();
  }

  public final android.os.PersistableBundle encodeResult(final java.lang.Object result) {
    return (android.os.PersistableBundle) resultEncoder.convert(result);
  }

  @Override
  public final java.lang.String getNodeName() {
    return (java.lang.String) nodeName$delegate.getValue();
  }

  /**
   * Encodes with performEncodeArgs directly, not through the input encoder. The component, node
   * and id keys added by inputEncoder$lambda$0 therefore do not come from this path.
   */
  public final PendingTask prepare(final java.lang.Object args) {
    final android.os.PersistableBundle encodedArgs = performEncodeArgs(args);
    final TaskRequest request = new TaskRequest(encodedArgs, this, getTaskServiceIntent(), getTargetUserId(args),
        getTargetComponent(args), getTimeout());
    final TaskPending task = new TaskPending(request, this);
    final android.os.PersistableBundle extras = task.request.extras;
    final EventRecorder recorder = EventRecorders.DEFAULT;
    // If the request extras have no creator id key, -1 is recorded.
    final long creatorId = extras.getLong("com.android.onboarding.pending.CREATOR_ID", -1L);
    final Instant timestamp = Instant.now();
    timestamp.getClass();
    final NodeRef nodeRef = asNodeRef();
    // The event carries the raw, unencoded args, the creator id and the time of preparation.
    recorder.record(new CreatorEvent(nodeRef, creatorId, args, timestamp));
    return task;
  }

  public final IntentData getTaskServiceIntent() {
    return (IntentData) taskServiceIntent$delegate.getValue();
  }

  /**
   * Uses the runtime class, so a subclass contract gets metadata built from its own class.
   */
  public static final OnboardingNode metadata_delegate$lambda$0(
      final OnboardingTaskContract onboardingTaskContract) {
    final Class contractClass = onboardingTaskContract.getClass();
    return NodeFactory.createNode(new ClassReference(contractClass));
  }

  @Override
  public final Duration getTimeout() {
    return (Duration) timeout$delegate.getValue();
  }

  @Override
  public ObjectConverter getInputEncoder() {
    return inputEncoder;
  }

  @Override
  public final ObjectConverter getResultEncoder() {
    return resultEncoder;
  }

  @Override
  public final ObjectConverter getResultDecoder() {
    return resultDecoder;
  }

  @Override
  public ObjectConverter getInputDecoder() {
    return inputDecoder;
  }

  /**
   * A null reason throws NullPointerException. Otherwise the result is true only when the accepted
   * array contains an equal reason.
   */
  @Override
  public final boolean canAcceptInterrupt(final InterruptReason interruptReason) {
    interruptReason.getClass();
    return ArraysKt.contains(getAcceptsInterrupts(), interruptReason);
  }

  /**
   * Starts from the RUN_ONBOARDING_TASK action aimed at the node package. The one special identity
   * also gets flag bit 512 ORed in. For the package tested at the second check, subcomponent auth
   * returns the intent unchanged. Any other subcomponent, say foo, sets targetKind to
   * IntentActions.DEFAULT and turns the action into
   * com.android.onboarding.task.RUN_ONBOARDING_TASK/foo.
   */
  public static final IntentData taskServiceIntent_delegate$lambda$0(
      final OnboardingTaskContract onboardingTaskContract) {
    final String str = onboardingTaskContract.getNodePackage();
    final String subcomponent = onboardingTaskContract.getSubcomponent();
    final IntentData intentData = new IntentData("com.android.onboarding.task.RUN_ONBOARDING_TASK", str);
    if (Intrinsics.areEqual(onboardingTaskContract.identity(), "com.google.android.apps.restore/restore")) {
      BackgroundLaunchables.BACKGROUND_LAUNCHABLE.log("Allowing activity starts as special case for restore");
      intentData.flags |= 512;
    }
    if (Intrinsics.areEqual(onboardingTaskContract.getNodePackage(), "com.google.android.gms")) {
      if (Intrinsics.areEqual(onboardingTaskContract.getSubcomponent(), "auth")) {
        return intentData;
      }
      AtomicSlot logger = BackgroundLaunchables.BACKGROUND_LAUNCHABLE;
      logger.log("Rewriting GMS intent action");
      intentData.targetKind = IntentActions.DEFAULT;
      String action = intentData.action;
      String component = onboardingTaskContract.getSubcomponent();
      intentData.action = action + "/" + component;
      logger.log("Rewrote GMS intent action to " + intentData.action);
    }
    return intentData;
  }

  /**
   * Null-checks the bundle, then defers to the overridable performExtractArgs.
   */
  public static final java.lang.Object inputDecoder$lambda$0(
      final OnboardingTaskContract onboardingTaskContract,
      final android.os.PersistableBundle persistableBundle) {
    persistableBundle.getClass();
    return onboardingTaskContract.performExtractArgs(persistableBundle);
  }

  /**
   * The hash is taken after the component and node strings are added, so it covers them. It is
   * taken before the id key is written, so the id does not include itself.
   */
  public static final android.os.PersistableBundle inputEncoder$lambda$0(
      final OnboardingTaskContract onboardingTaskContract,
      final java.lang.Object o) {
    final android.os.PersistableBundle encode = onboardingTaskContract.performEncodeArgs(o);
    encode.putString("com.android.onboarding.task.COMPONENT", onboardingTaskContract.getNodeComponent());
    encode.putString("com.android.onboarding.task.NODE", onboardingTaskContract.getNodeName());
    final long bundleHashCode = LifecycleBundles.bundleHashCode(encode);
    encode.putLong("com.android.onboarding.ONBOARDING_NODE_ID", bundleHashCode);
    return encode;
  }

  private final InterruptReason[] getAcceptsInterrupts() {
    return (InterruptReason[]) acceptsInterrupts$delegate.getValue();
  }

  @InternalOnboardingApi
  public static void getMetadata$annotations() {
  }

  public static final java.lang.String nodeComponent_delegate$lambda$0(
      final OnboardingTaskContract onboardingTaskContract) {
    return onboardingTaskContract.getMetadata().g();
  }

  public static final java.lang.String nodeName_delegate$lambda$0(
      final OnboardingTaskContract onboardingTaskContract) {
    return onboardingTaskContract.getMetadata().h();
  }

  /**
   * The timeout is whole seconds from metadata, so 90 becomes PT1M30S. Duration.ofSeconds accepts
   * zero and negative values, so no range is enforced here.
   */
  public static final Duration timeout_delegate$lambda$0(
      final OnboardingTaskContract onboardingTaskContract) {
    final int i = onboardingTaskContract.getMetadata().timeoutSeconds();
    final Duration obj4 = Duration.ofSeconds(i);
    obj4.getClass();
    return obj4;
  }

  /**
   * Any exception while reading the metadata or its d() entry is logged and becomes an empty
   * array. With an empty array canAcceptInterrupt returns false for every reason.
   */
  public static final InterruptReason[] acceptsInterrupts_delegate$lambda$0(
      final OnboardingTaskContract onboardingTaskContract) {
    try {
      return onboardingTaskContract.getMetadata().d().type();
    } catch (final java.lang.Exception exception) {
      OnboardingLog.errorWithThrowable(TAG,
          "Failed to extract `acceptsInterrupts` from metadata - assuming no accepted interrupts", exception);
      return new InterruptReason[]{};
    }
  }

  @Override
  public String toString() {
    return "OnboardingTaskContract(" + identity() + ")";
  }
}
