/*
 * Pairs a source with a policy; SystemPropertyReader supplies a shared policy.
 */
package unnamed;

public class PropertyAccessor {
    public final fvn source;
    public final fsc policy;

    public PropertyAccessor(fvn source, fsc fsc) {
        this.source = source;
        this.policy = fsc;
    }
}
