/*
 * Exposes one static bwg, created with 17 when this class initializes.
 */
package unnamed;

public final class ObjectPool17Holder {
    public static final bwg pool = new bwg(17);
}
