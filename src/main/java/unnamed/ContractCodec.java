/*
 * Converts contract arguments and results to and from PersistableBundle. Decoding arguments goes
 * through getInputType().fromBundleOrDefault and decoding results through a ResultDecoder built on
 * getOutputType(). Both encoders simply call the value's own toPersistableBundle. The Object
 * overloads cast and forward, so a value of another type throws ClassCastException.
 */
package unnamed;

import android.os.PersistableBundle;

public abstract class ContractCodec extends PersistableCodec {

    @Override
    protected final BundleConvertible performExtractArgs(PersistableBundle serialized) {
        serialized.getClass();
        return (BundleConvertible) this.getInputType().fromBundleOrDefault(serialized);
    }

    @Override
    protected final ContractResult performExtractResult(PersistableBundle serialized) {
        serialized.getClass();
        BundleCodec2 codec = this.getOutputType();
        // A new ResultDecoder is built for each call.
        return (ContractResult) (new ResultDecoder(codec, 1)).decode(serialized);
    }

    protected final PersistableBundle performEncodeArgs(BundleConvertible value) {
        value.getClass();
        return value.toPersistableBundle();
    }

    protected final PersistableBundle performEncodeResult(ContractResult value) {
        value.getClass();
        return value.toPersistableBundle();
    }

    @Override
    public PersistableBundle performEncodeArgs(Object value) {
        return performEncodeArgs((BundleConvertible) value);
    }

    @Override
    public PersistableBundle performEncodeResult(Object value) {
        return performEncodeResult((ContractResult) value);
    }

    /**
     * Subclasses pick the argument codec here and the result codec in getOutputType.
     */
    public abstract BundleCodec2 getInputType();

    public abstract BundleCodec2 getOutputType();
}
