/*
 * PropertyAccessor whose instances all share one policy, built once in the static initializer.
 */
package unnamed;

public final class SystemPropertyReader extends PropertyAccessor {
    private static final fsc CACHE_POLICY;

    static {
        CaseFunction lambda = new CaseFunction(18);
        CACHE_POLICY = new fsi(lambda);
    }

    public SystemPropertyReader(fvn source) {
        super(source, CACHE_POLICY);
    }
}
