/*
 * Provides converters that never produce a value: every convert call throws IllegalStateException.
 * NoResultDecoder (mode 0) reports that no result was provided, and ResolvedDecoder reports that
 * resolved access is not permitted.
 */
package unnamed;

public final class OnboardingTaskCodec implements ObjectConverter {
  /**
   * 0 selects the no-result message; 1 and any other value select the resolved-access message.
   */
  private final int v;

  public OnboardingTaskCodec(final int i) {
    this.v = i;
  }

  public static final OnboardingTaskCodec ResolvedDecoder = new OnboardingTaskCodec(1);
  public static final OnboardingTaskCodec NoResultDecoder = new OnboardingTaskCodec(0);

  @Override
  public final java.lang.Object convert(final java.lang.Object data) {
      switch(v) {
          case 0: {
            final java.lang.String message = "No Result provided";
            throw new IllegalStateException(message);
          }
          default: {
            final java.lang.String message = "Resolved access not permitted!";
            throw new IllegalStateException(message);
          }
      }
  }
}
