// Stands in for Play services' consent (UDC/FACS) client library (not served):
// the FACS client supplier of a consent cache.
package unnamed;

public final class FacsSupplier {
  public final Object facsClient;

  public FacsSupplier(Object facsClient, int unused) {
    this.facsClient = facsClient;
  }
}
