// Stands in for Play services' consent (UDC/FACS) client library (not served):
// an account's consent cache: its key and size.
package unnamed;

public final class CacheSpec {
  public final String key;
  public final int size;

  public CacheSpec(String key, int size) {
    this.key = key;
    this.size = size;
  }
}
