// Stand-in for the Play services phenotype client (not served here): no server is here, so
// a fetch and a commit give what a test sets, by default a completed future.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class PhenotypeClient {
  public ListenableFuture<Object> fetchResult = Futures.immediateFuture(null);
  public ListenableFuture<Object> commitResult = Futures.immediateFuture(null);

  public ListenableFuture<Object> fetch(boolean force) {
    return fetchResult;
  }

  public ListenableFuture<Object> commit(String configPackage, String accountName) {
    return commitResult;
  }
}
