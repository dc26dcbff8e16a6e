// Stands in for Play services' OAuth scope (not served).
package unnamed;

public final class OAuthScope {
  public final String url;

  public OAuthScope(String url) {
    this.url = url;
  }
}
