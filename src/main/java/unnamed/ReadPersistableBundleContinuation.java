/*
 * Resume frame for LifecycleBundles.readPersistableBundle. It records the resume result, marks the
 * label and calls that function again with itself.
 */
package unnamed;

public final class ReadPersistableBundleContinuation extends SuspendContinuationBase {
   public Object savedInput;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption under the Kotlin suspend convention.
      this.label |= Integer.MIN_VALUE;
      return LifecycleBundles.readPersistableBundle(null, null, this);
   }

   public ReadPersistableBundleContinuation(Continuation completion) {
      super(completion);
   }
}
