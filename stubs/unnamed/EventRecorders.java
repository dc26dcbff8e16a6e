// Stands in for the onboarding library's event recorders (not served).
package unnamed;

public final class EventRecorders {
  public static final EventRecorder DEFAULT = new EventRecorder();
}
