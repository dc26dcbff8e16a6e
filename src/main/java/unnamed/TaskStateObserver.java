/*
 * Resumable coroutine body that streams one task node's state to a collector. It waits for the
 * server's task store to be ready, reads and emits the node's current state, and stops there if
 * the state is complete. Otherwise it looks up the node's state flow, wraps it and forwards later
 * states through a TaskStateEmitter. Locals are saved in the spill fields under a label, so
 * invokeSuspend can resume at labels 0 to 4. Cancellations and service exceptions are logged and
 * rethrown as they are; any other failure is logged and wrapped in an
 * OnboardingTaskServiceException.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TaskStateObserver extends SuspendLambdaBase implements SuspendAction {
   /**
    * Spill slots for locals across suspensions, with a meaning that depends on label. After label
    * 1 they hold the node, server and node. After label 3 they hold the log node, task node and
    * wrapped flow. Before labels 2 and 4 the last three are set to null, because only the node is
    * read after those points.
    */
   Object heldNode;
   Object spilledNode;
   Object spilledTarget;
   Object spilledFlow;
   int label;
   /**
    * Holds the downstream collector for labels 0, 1 and 3. Before labels 2 and 4 the node is
    * stored here instead, and resuming at those labels reads it back as a NodeReference.
    */
   private Object collector;
   final OnboardingTaskServiceServer server;
   final TaskNode node;

   public TaskStateObserver(OnboardingTaskServiceServer server, TaskNode node, Continuation completion) {
      super(2, completion);
      this.server = server;
      this.node = node;
   }

   /**
    * Builds a fresh observer bound to the given collector and starts it at label 0 with Unit as
    * the resume value.
    */
   @Override
   public final Object invoke(Object value, Object continuation) {
      Continuation created = this.create((Collector) value, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      return ((TaskStateObserver) created).invokeSuspend(unit);
   }

   // Resumes the observation at the saved label: wait for the store, emit the current state, then forward updates.
   @Override
   public final Object invokeSuspend(Object result) {
      // Every exception from the state bodies is sorted into one of three labelled blocks at the
      // end: cancellation, service failure or general failure.
      try {
         Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // Label 0 is a fresh start; labels 1 to 4 mean the coroutine is resuming after the store
         // wait, the completed-state emit, the first emit or the flow collection.
         int state = this.label;
         Object logNode;
         CancellationException cancellation;
         cancelled: {
            OnboardingTaskServiceException serviceException;
            serviceFailure: {
               Object failedNode;
               Throwable failure;
               failedAtStart: {
                  failed: {
                     completedEarly: {
                        collected: {
                           StateSource stateFlow;
                           Collector flowCollector;
                           TaskNode taskNode;
                           flowReady: {
                              OnboardingTaskServiceServer taskServer;
                              if (state != 0) {
                                 if (state != 1) {
                                    if (state != 2) {
                                       if (state != 3) {
                                          // Resumed after the collection at label 4 finished: the
                                          // node is restored for error logging and a failed resume
                                          // value is rethrown before Unit is returned.
                                          logNode = this.heldNode;
                                          failedNode = (NodeReference) this.collector;
                                          try {
                                             if (false) {
                                                throw (OnboardingTaskServiceException) null;
                                             }
                                             StdlibCollections.throwOnFailure(result);
                                             break collected;
                                          } catch (CancellationException e) {
                                             cancellation = e;
                                             break cancelled;
                                          } catch (OnboardingTaskServiceException e) {
                                             serviceException = e;
                                             break serviceFailure;
                                          } catch (Throwable e) {
                                             failure = e;
                                             break failed;
                                          }
                                       }
                                       // Resumed after the first emit at label 3: the wrapped
                                       // flow, node and collector are restored so collection can
                                       // start.
                                       stateFlow = (StateSource) this.spilledFlow;
                                       taskNode = (TaskNode) this.spilledTarget;
                                       logNode = this.spilledNode;
                                       failedNode = this.heldNode;
                                       flowCollector = (Collector) this.collector;
                                       try {
                                          if (false) {
                                             throw (OnboardingTaskServiceException) null;
                                          }
                                          StdlibCollections.throwOnFailure(result);
                                          break flowReady;
                                       } catch (CancellationException e) {
                                          cancellation = e;
                                          break cancelled;
                                       } catch (OnboardingTaskServiceException e) {
                                          serviceException = e;
                                          break serviceFailure;
                                       } catch (Throwable e) {
                                          failure = e;
                                          break failed;
                                       }
                                    }
                                    // Resumed after emitting a completed state: nothing is left to
                                    // collect, so the coroutine ends with Unit unless the resume
                                    // value holds a failure.
                                    logNode = this.heldNode;
                                    failedNode = (NodeReference) this.collector;
                                    try {
                                       if (false) {
                                          throw (OnboardingTaskServiceException) null;
                                       }
                                       StdlibCollections.throwOnFailure(result);
                                       break completedEarly;
                                    } catch (CancellationException e) {
                                       cancellation = e;
                                       break cancelled;
                                    } catch (OnboardingTaskServiceException e) {
                                       serviceException = e;
                                       break serviceFailure;
                                    } catch (Throwable e) {
                                       failure = e;
                                       break failed;
                                    }
                                 }
                                 // Resumed after the store became ready: the node, server and
                                 // collector are restored, and control continues to the state
                                 // read.
                                 taskNode = (TaskNode) this.spilledFlow;
                                 taskServer = (OnboardingTaskServiceServer) this.spilledTarget;
                                 logNode = this.spilledNode;
                                 failedNode = this.heldNode;
                                 flowCollector = (Collector) this.collector;
                                 try {
                                    if (false) {
                                       throw (OnboardingTaskServiceException) null;
                                    }
                                    StdlibCollections.throwOnFailure(result);
                                 } catch (CancellationException e) {
                                    cancellation = e;
                                    break cancelled;
                                 } catch (OnboardingTaskServiceException e) {
                                    serviceException = e;
                                    break serviceFailure;
                                 } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                 }
                              } else {
                                 // Fresh start: a failed resume value is rethrown before any work.
                                 // The collector comes from create, and the node and server come
                                 // from the constructor.
                                 StdlibCollections.throwOnFailure(result);
                                 flowCollector = (Collector) this.collector;
                                 taskNode = this.node;
                                 failedNode = taskNode;
                                 taskServer = this.server;
                                 Object loadResult;
                                 try {
                                    if (false) {
                                       throw (OnboardingTaskServiceException) null;
                                    }
                                    // The locals are saved and the label set to 1 before awaiting,
                                    // so a suspended wait resumes through the label 1 branch.
                                    StoreHolder store = taskServer.taskStore;
                                    this.collector = flowCollector;
                                    this.heldNode = failedNode;
                                    this.spilledNode = failedNode;
                                    this.spilledTarget = taskServer;
                                    this.spilledFlow = failedNode;
                                    this.label = 1;
                                    loadResult = store.awaitReady(this);
                                 } catch (CancellationException e) {
                                    // A cancellation or service exception during the wait is
                                    // logged against the node and rethrown unchanged. These
                                    // catches throw directly instead of using the shared blocks
                                    // below.
                                    cancellation = e;
                                    logNode = taskNode;
                                    OnboardingLog.warnWithThrowable("OnboardingTaskServiceServer",
                                          "Failure observing task state for node "
                                          .concat(OnboardingTaskContractCompanion.describe((NodeReference) logNode)), cancellation);
                                    throw cancellation;
                                 } catch (OnboardingTaskServiceException e) {
                                    serviceException = e;
                                    logNode = taskNode;
                                    OnboardingLog.warnWithThrowable("OnboardingTaskServiceServer",
                                          "Failure observing task state for node "
                                          .concat(OnboardingTaskContractCompanion.describe((NodeReference) logNode)), serviceException);
                                    throw serviceException;
                                 } catch (Throwable e) {
                                    // Any other failure while waiting goes to the general failure
                                    // handling with the node, where it is wrapped.
                                    failure = e;
                                    failedNode = taskNode;
                                    logNode = taskNode;
                                    break failedAtStart;
                                 }
                                 // Returning the suspend marker hands control back; the coroutine
                                 // resumes later at label 1.
                                 if (loadResult == suspended) {
                                    return suspended;
                                 }
                                 logNode = taskNode;
                              }
                              try {
                                 if (false) {
                                    throw (OnboardingTaskServiceException) null;
                                 }
                                 int marker = OnboardingTaskServiceServer.marker;
                                 StoreHolder store = taskServer.taskStore;
                                 // The completion check and the emit both use this single read.
                                 OnboardingTaskState currentState = store.stateOf(taskNode);
                                 // A task that is already complete gets one emit of its final
                                 // state and no flow subscription.
                                 if (currentState.isComplete()) {
                                    OnboardingLog.debug("OnboardingTaskServiceServer",
                                          TextHelpers.surround(taskNode, "Task(",
                                          ") is already complete. Closing state observer."));
                                    // Only the node is kept for logging, and label 2 makes a
                                    // resume after a suspended emit end the coroutine.
                                    this.collector = failedNode;
                                    this.heldNode = logNode;
                                    this.spilledNode = null;
                                    this.spilledTarget = null;
                                    this.spilledFlow = null;
                                    this.label = 2;
                                    if (flowCollector.emit(currentState, this) != suspended) {
                                       break completedEarly;
                                    }
                                    return suspended;
                                 }
                                 taskNode.getClass();
                                 // The node must be non-null. It is looked up in the store's flow
                                 // map by a ComponentNodeValue key, and a missing entry yields a
                                 // null flow.
                                 ObservableState observed = (ObservableState) store.stateFlows.get(new ComponentNodeValue(taskNode));
                                 DeduplicatedFlow distinctFlow;
                                 // The found state flow is combined with a TaskStateFilter and
                                 // wrapped in a DeduplicatedFlow; these are the updates forwarded
                                 // after the first emit.
                                 if (observed != null) {
                                    StateFlowBlock block = new StateFlowBlock(observed, null);
                                    TaskStateFilter filter = new TaskStateFilter(null);
                                    MergedFlow merged = new MergedFlow(block, filter, null, 1);
                                    distinctFlow = new DeduplicatedFlow(merged);
                                 } else {
                                    distinctFlow = null;
                                 }
                                 // A missing flow is logged, and the thrown IllegalStateException
                                 // is caught as a general failure below, so the caller receives it
                                 // wrapped in OnboardingTaskServiceException.
                                 if (distinctFlow == null) {
                                    OnboardingLog.warn("OnboardingTaskServiceServer",
                                          "State flow not found for node " + OnboardingTaskContractCompanion.describe(taskNode) + ".");
                                    throw new IllegalStateException("Task cannot be found.");
                                 }
                                 // The wrapped flow is saved before the first emit, so a suspended
                                 // emit can resume at label 3 and still collect it.
                                 this.collector = flowCollector;
                                 this.heldNode = failedNode;
                                 this.spilledNode = logNode;
                                 this.spilledTarget = taskNode;
                                 this.spilledFlow = distinctFlow;
                                 this.label = 3;
                                 if (flowCollector.emit(currentState, this) == suspended) {
                                    return suspended;
                                 }
                                 stateFlow = distinctFlow;
                              } catch (CancellationException e) {
                                 cancellation = e;
                                 break cancelled;
                              } catch (OnboardingTaskServiceException e) {
                                 serviceException = e;
                                 break serviceFailure;
                              } catch (Throwable e) {
                                 failure = e;
                                 break failed;
                              }
                           }
                           try {
                              if (false) {
                                 throw (OnboardingTaskServiceException) null;
                              }
                              // The flow is adapted with argument 4, and each item is handed to a
                              // TaskStateEmitter bound to the node and the downstream collector.
                              StateSource adaptedFlow = new FlowAdapter(stateFlow, 4);
                              TaskStateEmitter emitter = new TaskStateEmitter(taskNode, flowCollector, 0);
                              // Only the node is kept across the collection, so a resume at label
                              // 4 needs nothing else.
                              this.collector = failedNode;
                              this.heldNode = logNode;
                              this.spilledNode = null;
                              this.spilledTarget = null;
                              this.spilledFlow = null;
                              this.label = 4;
                              if (adaptedFlow.collect(emitter, this) == suspended) {
                                 return suspended;
                              }
                           } catch (CancellationException e) {
                              cancellation = e;
                              break cancelled;
                           } catch (OnboardingTaskServiceException e) {
                              serviceException = e;
                              break serviceFailure;
                           } catch (Throwable e) {
                              failure = e;
                              break failed;
                           }
                        }
                        // Reached after collection ends without suspending, or after a resume at
                        // label 4.
                        return Unit.INSTANCE;
                     }
                     try {
                        if (false) {
                           throw (OnboardingTaskServiceException) null;
                        }
                        // The completed-state path ends here; a failure surfacing at this point
                        // still joins the general failure handling.
                        return Unit.INSTANCE;
                     } catch (CancellationException e) {
                        cancellation = e;
                        break cancelled;
                     } catch (OnboardingTaskServiceException e) {
                        serviceException = e;
                        break serviceFailure;
                     } catch (Throwable e) {
                        failure = e;
                     }
                  }
               }
               // A general failure logs two warnings, a generic one and one naming the node. It is
               // then rethrown as an OnboardingTaskServiceException for the node with no message,
               // so the cause's message or class name becomes the text.
               OnboardingLog.warnWithThrowable("OnboardingTaskServiceServer", "Server action failed", failure);
               OnboardingLog.warnWithThrowable("OnboardingTaskServiceServer",
                     "Failure observing task state for node ".concat(OnboardingTaskContractCompanion.describe((NodeReference) logNode)), failure);
               throw new OnboardingTaskServiceException((NodeReference) failedNode, failure, null);
            }
            // Service exceptions are logged with the node but not wrapped again.
            OnboardingLog.warnWithThrowable("OnboardingTaskServiceServer",
                  "Failure observing task state for node ".concat(OnboardingTaskContractCompanion.describe((NodeReference) logNode)), serviceException);
            throw serviceException;
         }
         // Cancellation is logged and rethrown unchanged, so the coroutine machinery still sees a
         // CancellationException.
         OnboardingLog.warnWithThrowable("OnboardingTaskServiceServer",
               "Failure observing task state for node ".concat(OnboardingTaskContractCompanion.describe((NodeReference) logNode)), cancellation);
         throw cancellation;
      } catch (Throwable thrown) {
         // Passes every escaping throwable through as it is; the generic rethrow lets it leave a
         // method that declares no checked exceptions.
         throw sneakyRethrow(thrown);
      }
   }

   /**
    * Copies the server and node into a new observer and stores the collector in the field that
    * label 0 reads, so each invoke runs on its own frame.
    */
   @Override
   public final Continuation create(Object collector, Continuation completion) {
      TaskStateObserver observer = new TaskStateObserver(this.server, this.node, completion);
      observer.collector = collector;
      return observer;
   }

   /**
    * The unchecked cast to T compiles without a throws clause at the call site and rethrows the
    * original throwable without wrapping.
    */
   private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
