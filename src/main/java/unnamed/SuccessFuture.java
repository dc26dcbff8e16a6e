/*
 * Wraps the future that AccessTokenRequest uses as its success-side callback.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class SuccessFuture {
  public final CompletableFuture delegate;

  public SuccessFuture(CompletableFuture delegate) {
    this.delegate = delegate;
  }
}
