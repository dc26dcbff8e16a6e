/*
 * Exposes one static bwg, created with 16 when this class initializes.
 */
package unnamed;

public final class ObjectPool16Holder {
    public static final bwg pool = new bwg(16);
}
