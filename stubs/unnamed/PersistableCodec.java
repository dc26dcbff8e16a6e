// Stands in for the onboarding contracts library's base of contracts whose values convert
// themselves to PersistableBundles (not served).
package unnamed;

public abstract class PersistableCodec extends TaskContract {}
