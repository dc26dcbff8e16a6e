// Stands in for the onboarding contracts library's type of a contract's output (not served).
package unnamed;

public interface OutputDescriptor extends BundleCodec2 {}
