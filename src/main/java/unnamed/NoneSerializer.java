/*
 * Singleton ValueSerializer over NoneCodec.INSTANCE; the private constructor keeps INSTANCE the
 * only one.
 */
package unnamed;

public final class NoneSerializer extends ValueSerializer {
    static final NoneSerializer INSTANCE = new NoneSerializer();

    private NoneSerializer() {
        super(NoneCodec.INSTANCE);
    }
}
