package unnamed;

/**
 * Loading this class reads ContractDefaults.value, which runs ContractDefaults' static initializer
 * first.
 */
public final class Defaults {
  static {
    // Forces initialization of ContractDefaults.
    int i = ContractDefaults.value;
  }
}
