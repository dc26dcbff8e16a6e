/*
 * Wraps the future that AccessTokenRequest uses as its error-side callback.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class ErrorFuture {
  public final CompletableFuture delegate;

  public ErrorFuture(CompletableFuture delegate) {
    this.delegate = delegate;
  }
}
