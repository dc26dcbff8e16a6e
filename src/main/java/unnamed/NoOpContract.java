/*
 * ContractSpec implementation with no fields or overrides of its own.
 */
package unnamed;

public final class NoOpContract implements ContractSpec {
}
