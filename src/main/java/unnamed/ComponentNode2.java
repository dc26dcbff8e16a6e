/*
 * Combines node-reference behaviour with conversion to a persistable bundle.
 */
package unnamed;

public interface ComponentNode2 extends NodeReference, BundleConvertible {
}
