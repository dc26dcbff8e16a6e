/*
 * Process-wide registry that hands out one FlowSignal per integer key, creating it on first use.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.ConcurrentMap;

public final class StateFlowRegistry {
   public static final ConcurrentHashMap stateFlows = new ConcurrentHashMap<>();
   public static final ConcurrentHashMap stateFlowsByName = new ConcurrentHashMap<>();

   /**
    * If two threads race, putIfAbsent keeps only the first signal stored. The loser discards its
    * own signal and returns the stored one, so every caller for a key shares one instance.
    */
   public static final FlowSignal getOrCreateStateFlow(int key) {
      ConcurrentMap flows = stateFlows;
      Integer boxedKey = key;
      Object flow = flows.get(boxedKey);
      if (flow == null) {
         flow = new FlowSignal();
         Object existing = flows.putIfAbsent(boxedKey, flow);
         if (existing != null) {
            flow = existing;
         }
      }

      return (FlowSignal)flow;
   }
}
