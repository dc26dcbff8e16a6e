// Stands in for the onboarding contracts library's marker of a contract's input (not served).
package unnamed;

public interface ContractInput {}
