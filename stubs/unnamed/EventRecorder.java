// Stands in for the onboarding library's recorder of node events (not served).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EventRecorder {
  public final List<Object> events = new ArrayList<>();

  public void record(Object event) {
    events.add(event);
  }
}
