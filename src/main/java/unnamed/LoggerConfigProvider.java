/*
 * Builds a LoggerConfig by passing the lazily fetched source value and ProviderFactory case 4 to
 * TaskOutcome.orElseGet.
 */
package unnamed;

public final class LoggerConfigProvider implements ServiceFactory {
  private final InstanceSource source;

  public LoggerConfigProvider(InstanceSource source) {
    this.source = source;
  }

  @Override
  public final LoggerConfig create() {
    Object result;

    result = TaskOutcome.orElseGet(((LazySource) source).get(), new ProviderFactory(4));
    result.getClass();
    return (LoggerConfig)result;
  }
}
