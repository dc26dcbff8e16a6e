// Stand-in for Play services' Feature (an API method a client may call) under the name the
// recovered code uses: its name, old version, version and whether it is rolled out to all.
package unnamed;

public final class ApiMethod {
  public final String name;
  public final int oldVersion;
  public final long version;
  public final boolean fullyRolledOut;

  public ApiMethod(String name, int oldVersion, long version, boolean fullyRolledOut) {
    this.name = name;
    this.oldVersion = oldVersion;
    this.version = version;
    this.fullyRolledOut = fullyRolledOut;
  }
}
