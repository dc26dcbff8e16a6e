/*
 * Numbers four value origins for protobuf's EnumLite; getNumber and toString both expose the
 * number, so PERSISTENT_CACHE prints as "2", not its name.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum ValueOrigin implements Internal.EnumLite {
    VALUE_ORIGIN_UNKNOWN(0),
    IN_MEMORY_CACHE(1),
    PERSISTENT_CACHE(2),
    CACHE_MISS(3);
    
    public final int value;

    ValueOrigin(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
