/*
 * Abstract base letting the result variants be handled as one BundleConvertible type by
 * ContractCodec.
 */
package unnamed;

public abstract class ContractResult implements BundleConvertible {
}
