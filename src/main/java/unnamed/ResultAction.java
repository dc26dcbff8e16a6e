/*
 * Action variant carrying a NodeResult, which ActivityContract stores under the "result" extra.
 * Equality, hashing and toString all use that result alone.
 */
package unnamed;

public final class ResultAction extends CodecUtil {
    public final NodeResult result;

    public ResultAction(NodeResult result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof ResultAction) && Intrinsics.areEqual(this.result, ((ResultAction) other).result));
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "ResultAction(result=" + this.result + ")";
    }
}
