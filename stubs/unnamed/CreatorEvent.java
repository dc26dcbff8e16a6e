// Stands in for the onboarding library's event "a node prepared a task" (not served).
package unnamed;

import java.time.Instant;

public final class CreatorEvent {
  public final NodeRef node;
  public final long creatorId;
  public final Object args;
  public final Instant timestamp;

  public CreatorEvent(NodeRef node, long creatorId, Object args, Instant timestamp) {
    this.node = node;
    this.creatorId = creatorId;
    this.args = args;
    this.timestamp = timestamp;
  }
}
