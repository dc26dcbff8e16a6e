/*
 * Resume frame for OnboardingTaskServiceServer.observeTaskState. It keeps the server that receives
 * the resumed call and carries the nodes in its fields across suspensions.
 */
package unnamed;

final class StateObserverContinuation extends SuspendContinuationBase {
   Object result;
   int label;
   TaskNode node;
   TaskNode savedNode;
   final OnboardingTaskServiceServer server;

   public StateObserverContinuation(OnboardingTaskServiceServer server, Continuation completion) {
      super(completion);
      this.server = server;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the sign bit of label as a resumption before calling back into the server with this
      // frame.
      this.label |= Integer.MIN_VALUE;
      return this.server.observeTaskState(null, null, this);
   }
}
