/*
 * Holds a skip flag and an integer result code, and writes them into a PersistableBundle in which
 * the code is stored one lower than the field. equals and hashCode use both fields. toString
 * describes the code through ResultCodes.
 */
package unnamed;

import android.os.PersistableBundle;

public final class SkipOptInData implements BundleConvertible {
    /**
     * Shared codec instance, created once when the class loads.
     */
    public static final PrecalculatedDataCodec factory = new PrecalculatedDataCodec(18);
    public final boolean skipOptIn;
    public final int resultCode;

    public SkipOptInData(boolean skipOptIn, int resultCode) {
        this.skipOptIn = skipOptIn;
        this.resultCode = resultCode;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this != o) {
            if (o instanceof SkipOptInData) {
                SkipOptInData other = (SkipOptInData) o;
                if (this.skipOptIn == other.skipOptIn && this.resultCode == other.resultCode) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i = Boolean.hashCode(this.skipOptIn) * 31;
        int i2 = this.resultCode;
        // For example, true with code 2 gives 1231 * 31 + 2 = 38163.
        return i + i2;
    }

    @Override
    public final PersistableBundle toPersistableBundle() {
        PersistableBundle bundle = new PersistableBundle();
        bundle.putBoolean("skipPixelScreenshotsOptIn", this.skipOptIn);
        // The stored value is one less than the field, so code 3 is written as 2.
        bundle.putInt("consent_precalc_result_code", this.resultCode + -1);
        return bundle;
    }

    @Override
    public final String toString() {
        return "Data(skipOptIn=" + this.skipOptIn + ", result=" + ResultCodes.describe(this.resultCode) + ")";
    }
}
