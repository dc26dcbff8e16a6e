/*
 * Builds an EventRecorder by passing the source's optional value and ProviderFactory case 6 to
 * TaskOutcome.orElseGet.
 */
package unnamed;

public final class EventRecorderProvider implements ServiceFactory {
  private final InstanceSource source;

  public EventRecorderProvider(InstanceSource source) {
    this.source = source;
  }

  @Override
  public final EventRecorder create() {
    Object result = TaskOutcome.orElseGet((OptionalValue) ((FixedSource) source).value, new ProviderFactory(6));
    result.getClass();
    return (EventRecorder)result;
  }
}
