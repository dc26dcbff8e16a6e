// Stands in for the onboarding contracts library's reference to a component ("package/subcomponent",
// not served).
package unnamed;

public final class ComponentRef {
  public final String packageName;
  public final String subcomponent;

  public ComponentRef(String packageName, String subcomponent) {
    this.packageName = packageName;
    this.subcomponent = subcomponent;
  }

  @Override
  public String toString() {
    return packageName + "/" + subcomponent;
  }
}
