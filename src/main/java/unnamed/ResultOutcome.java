/*
 * Result variant wrapping any BundleConvertible value. toPersistableBundle tags the bundle with
 * resultType "result" and stores the value under "result" through CodecUtil.putValue. equals and
 * hashCode use the wrapped value alone, so two outcomes wrapping equal values are interchangeable.
 */
package unnamed;

import android.os.PersistableBundle;
import kotlin.jvm.internal.Intrinsics;

public final class ResultOutcome extends ContractResult {
    public final BundleConvertible result;
    public ResultOutcome(BundleConvertible result2) {
        this.result = result2;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ResultOutcome) && Intrinsics.areEqual(this.result, ((ResultOutcome)other).result);
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        PersistableBundle persistableBundle = new PersistableBundle();
        // The tag "result" sets this variant apart from the start variants, which write
        // "startActivity", "startActivityForResult" or "startTaskForResult".
        persistableBundle.putString("resultType", "result");
        CodecUtil.putValue(persistableBundle, "result", this.result);
        return persistableBundle;
    }

    @Override
    public final String toString() {
        return "Result(result=" + this.result + ")";
    }
}
