// Stand-in for the Play services phenotype client (not served here): a failed fetch falls
// back to no new configuration, so the commit still runs.
package unnamed;

import com.google.common.base.Function;

public final class FallbackFunction implements Function<Throwable, Object> {
  public FallbackFunction(int id) {}

  @Override
  public Object apply(Throwable fetchFailure) {
    return null;
  }
}
