// Stands in for Play services' consent (UDC/FACS) client library (not served):
// the calling app of a consent cache (package and suffix).
package unnamed;

public final class CallerInfo {
  public final String packageName;
  public final String suffix;

  public CallerInfo(String packageName, String suffix) {
    this.packageName = packageName;
    this.suffix = suffix;
  }
}
