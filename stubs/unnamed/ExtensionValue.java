// Stand-in for the platform logging service's typed extension value: an extension and the value
// to set under it.
package unnamed;

public final class ExtensionValue {
  public final eni extension;
  public final Object value;

  public ExtensionValue(eni extension, Object value) {
    this.extension = extension;
    this.value = value;
  }
}
