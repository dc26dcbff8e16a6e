// Stands in for the onboarding contracts library's type of a contract's input (not served).
package unnamed;

public interface InputDescriptor extends BundleCodec2 {}
