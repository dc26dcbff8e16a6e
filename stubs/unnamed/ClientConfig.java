// Stands in for Play services' consent (UDC/FACS) client library (not served):
// a consent client's configuration.
package unnamed;

public final class ClientConfig {
  public final short[] values;

  public ClientConfig(short[] values) {
    this.values = values;
  }
}
