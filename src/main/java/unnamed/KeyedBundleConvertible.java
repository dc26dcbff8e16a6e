/*
 * Bundle-convertible type with a string key that EnumBundleCodec compares against a stored key.
 */
package unnamed;

public interface KeyedBundleConvertible extends BundleConvertible {
   String getKey();
}
