// Stand-in for androidx activity's registered result launcher (an AAR, not served here): a launcher
// bound to its registry under a key.
package unnamed;

public final class RegisteredResultLauncher extends ResultLauncher {
  public final ResultRegistry registry;
  public final String key;
  public final ResultContract contract;

  RegisteredResultLauncher(ResultRegistry registry, String key, ResultContract contract) {
    this.registry = registry;
    this.key = key;
    this.contract = contract;
  }
}
