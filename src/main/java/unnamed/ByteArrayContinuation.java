/*
 * Resume frame for LifecycleBundles.readByteArray. On resumption it stores the incoming result and
 * calls back into that function with itself, so its public fields can carry the inputs, output,
 * label and bytes across suspensions.
 */
package unnamed;

public final class ByteArrayContinuation extends SuspendContinuationBase {
   public Object savedInput;
   public Object savedOutput;
   public Object result;
   public int label;
   public byte[] bytes;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Under the usual Kotlin suspend convention, setting the sign bit of label marks this call
      // as a resumption of an existing frame.
      this.label |= Integer.MIN_VALUE;
      return LifecycleBundles.readByteArray(null, this);
   }

   public ByteArrayContinuation(Continuation completion) {
      super(completion);
   }
}
