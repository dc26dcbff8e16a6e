package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.PersistableBundle;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

public class ClientBuilder {
    public ClientBuilder(byte[] bytes) {}

    /**
     * Builds the callback extras: target, failure-handling flag, and the estimated runtime as an
     * ISO-8601 duration string. The runtime key is stored with a null value when the config has no
     * estimate.
     */
    public static PersistableBundle createCallbackBundle(CallbackConfig config) {
        PersistableBundle bundle = new PersistableBundle();
        CodecUtil.putValue(bundle, "cc.TARGET", config.getTarget());
        bundle.putBoolean("cc.HANDLES_FAILURE", config.handlesFailure());
        IsoDuration duration = config.getEstimatedRuntime();
        String iso8601Duration = null;
        if (duration != null) {
            // ISO-8601 form: [-]PT<hours>H<minutes>M<seconds>S
            StringBuilder sb = new StringBuilder();
            long rawValue = duration.rawValue;
            if (IsoDuration.isNegative(rawValue)) {
                sb.append('-');
            }
            sb.append("PT");
            long absolute = IsoDuration.absoluteValue(rawValue);
            long hours = IsoDuration.inWholeHours(absolute);
            int minutes = IsoDuration.minutesComponent(absolute);
            int seconds = IsoDuration.secondsComponent(absolute);
            int nanos = IsoDuration.nanosecondsComponent(absolute);
            // An infinite duration has no finite hour count, so a fixed large hour value is
            // written instead, keeping the string parseable as a duration.
            if (true == IsoDuration.isInfinite(rawValue)) {
                hours = 9999999999999L;
            }
            boolean hasHours = hours != 0L;
            boolean hasSeconds = seconds != 0 || nanos != 0;
            // Minutes are forced when both hours and seconds are present, so the units stay in
            // order. For example, 1 h 5 s gives "PT1H0M5S".
            boolean hasMinutes = minutes != 0 || (hasSeconds && hasHours);
            if (hasHours) {
                sb.append(hours);
                sb.append('H');
            }
            if (hasMinutes) {
                sb.append(minutes);
                sb.append('M');
            }
            // A zero duration still gets a seconds part, so the result is never a bare "PT".
            if (hasSeconds || !hasHours && !hasMinutes) {
                IsoDuration.appendFractional(sb, seconds, nanos, 9, "S", true);
            }
            iso8601Duration = sb.toString();
        }
        bundle.putString("cc.KEY_ESTIMATED_CALLBACK_RUNTIME", iso8601Duration);
        return bundle;
    }

    /**
     * The low half of a version-4 UUID carries the two fixed variant bits, so not all 64 bits are
     * random.
     */
    public static long randomId() {
        return UUID.randomUUID().getLeastSignificantBits();
    }


    /**
     * Returns the text before the first "/", or the whole string when there is none. For example,
     * "pkg/.Act" gives "pkg". The getClass() calls throw NullPointerException on a null component.
     */
    public static String getComponentPackage(NodeComponentHolder provider) {
        String component = provider.getNodeComponent();
        component.getClass();
        component.getClass();

        int endIndex = LangUtils.indexOf(component, "/", 0);
        if (endIndex != -1) {
            component = component.substring(0, endIndex);
            component.getClass();
        }
        return component;
    }

    /**
     * The "/" lookup gets the "." lookup as its third argument. A result that LangUtils.isBlank
     * rejects becomes null and ends in IllegalStateException, so callers never receive a blank
     * key.
     */
    public static String getComponentKey(NodeComponentHolder provider) {
        String result = LangUtils.substringAfter(
                provider.getNodeComponent(),
                "/",
                LangUtils.substringAfter(provider.getNodeComponent(), ".", ""));
        if (true == LangUtils.isBlank(result)) {
            result = null;
        }
        if (result == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return result;
    }

    /**
     * Maps a zero-based value to its 1-based entry. For example, 3 gives 4; anything outside 0..5,
     * including negatives, gives 1.
     */
    public static int toProtocolValue(int value) {
        int[] array = new int[]{1, 2, 3, 4, 5, 6};
        for (int index = 0; index < 6; index++) {
            int item = array[index];
            int ordinal = item - 1;
            // entries are 1-based, zero is never valid
            if (item == 0) {
                // throw null raises NullPointerException.
                throw null;
            }
            if (ordinal == value) {
                return item;
            }
        }
        return 1;
    }

    /**
     * Same mapping over the first three entries of EnumTables.relayValues(), so that array needs
     * at least three elements. Unmatched values give 1.
     */
    public static int toRelayValue(int value) {
        int[] array = EnumTables.relayValues();
        for (int index = 0; index < 3; index++) {
            int item = array[index];
            int ordinal = item - 1;
            // entries are 1-based, zero is never valid
            if (item == 0) {
                throw null;
            }
            if (ordinal == value) {
                return item;
            }
        }
        return 1;
    }


    // 64-bit hash of the byte array, mixed in stages chosen by its length
    public static long hash64(byte[] data) {
        int length = data.length;
        long result = -7286425919675154353L;
        // Changing any constant, rotation amount or read offset below changes every output. For
        // 33..64 bytes, the reads from the front and from the end overlap.
        if (length > 32) {
            if (length <= 64) {
                long a = readLongLe(data, 0) * -7286425919675154353L;
                long b = readLongLe(data, 8);
                long c = readLongLe(data, length - 8);
                // The multiplier depends on length. For example, 40 bytes give 80 plus the
                // constant, so equal prefixes of different lengths hash apart.
                long mul = (length << 1) + -7286425919675154353L;
                long cMul = c * mul;
                long d = readLongLe(data, length - 16) * -7286425919675154353L;
                long mixA = Long.rotateRight(a + b, 43) + Long.rotateRight(cMul, 30);
                long mixB = Long.rotateRight(b + -7286425919675154353L, 18) + a;
                long e = readLongLe(data, 16) * mul;
                long f = readLongLe(data, 24);
                long g = readLongLe(data, length - 32);
                long y = mixA + d;
                long h = readLongLe(data, length - 24);
                long z = mixB + cMul;
                long t = (y ^ z) * mul;
                long first = (z ^ (t ^ t >>> 47)) * mul;
                long rotated = Long.rotateRight(e + f, 43);
                long w = (y + g) * mul;
                long s = rotated + Long.rotateRight(w, 30);
                long x = e + Long.rotateRight(f + a, 18) + w;
                long m = (s + ((first ^ first >>> 47) * mul + h) * mul ^ x) * mul;
                long n = (x ^ (m ^ m >>> 47)) * mul;
                return (n ^ n >>> 47) * mul;
            }
            // 64 byte blocks
            long[] v = new long[2];
            long[] w = new long[2];
            long x = readLongLe(data, 0) + 95310865018149119L;
            long z = 1390051526045402406L;
            long y = 2480279821605975764L;

            int pos = 0;
            while (true) {
                int last = length - 1;
                // end is the largest multiple of 64 not above length - 1. For example, 100 bytes
                // give last 99 and end 64, so one block runs and the tail covers bytes 36..99.
                int end = last >> 6 << 6;
                // These lines read v and w from the previous block. They must run before the
                // weakHashLen32Sub calls below overwrite those arrays.
                long xMix = Long.rotateRight(x + y + v[0] + readLongLe(data, pos + 8), 37) * -5435081209227447693L;
                long yMix = Long.rotateRight(y + v[1] + readLongLe(data, pos + 48), 42) * -5435081209227447693L;
                long xNext = xMix ^ w[1];
                long yAdd = v[0] + readLongLe(data, pos + 40);
                x = Long.rotateRight(z + w[0], 33) * -5435081209227447693L;
                weakHashLen32Sub(data, pos, v[1] * -5435081209227447693L, xNext + w[0], v);
                long wSeed = x + w[1];
                long middle = readLongLe(data, pos + 16);
                // y has to be updated here because the second call is seeded with middle + y.
                y = yMix + yAdd;
                weakHashLen32Sub(data, pos + 32, wSeed, middle + y, w);

                pos += 64;

                // The test comes after the increment. Since length > 64 makes end at least 64, at
                // least one full block is always mixed.
                if (pos == end) {
                    // remaining is 0..63, so tailEnd is length - 1 and the tail reads the final 64
                    // bytes, overlapping the last block. For example, 65 bytes read bytes 1..64.
                    int remaining = last & 0x3f;
                    int tailEnd = end + remaining;
                    long mul = ((xNext & 0xffL) << 1) + -5435081209227447693L;
                    long w0 = w[0] + remaining;
                    long v0 = v[0] + w0;
                    // v[0] is updated before a reads v0, and w[0] is then folded with it.
                    // Reordering these lines changes the result.
                    v[0] = v0;
                    w[0] = w0 + v0;
                    long a = Long.rotateRight(x + y + v0 + readLongLe(data, tailEnd - 55), 37) * mul;
                    long b = Long.rotateRight(y + v[1] + readLongLe(data, tailEnd - 15), 42) * mul;
                    long w1Times9 = w[1] * 9L;
                    long c = v[0] * 9L + readLongLe(data, tailEnd - 23);
                    long d = Long.rotateRight(xNext + w[0], 33) * mul;
                    long vSeed = v[1] * mul;
                    long wFirst = w[0];
                    long e = a ^ w1Times9;
                    weakHashLen32Sub(data, tailEnd - 63, vSeed, e + wFirst, v);
                    long tailSeed = w[1] + d;
                    long tailMiddle = readLongLe(data, tailEnd - 47);
                    long f = b + c;
                    weakHashLen32Sub(data, tailEnd - 31, tailSeed, tailMiddle + f, w);
                    long vLow = v[0];
                    long wLow = w[0];
                    long g = (vLow ^ wLow) * mul;
                    long vHigh = v[1];
                    long wHigh = w[1];
                    long h = (vHigh ^ wHigh) * mul;
                    long i = (wHigh ^ (h ^ h >>> 47)) * mul;
                    long j = (wLow ^ (g ^ g >>> 47)) * mul;
                    long k = (i ^ i >>> 47) * mul + d;
                    long m = ((j ^ j >>> 47) * mul + (f ^ f >>> 47) * -4348849565147123417L + e ^ k) * mul;
                    long n = (k ^ (m ^ m >>> 47)) * mul;
                    return (n ^ n >>> 47) * mul;
                }
                // The last xNext becomes z for the next block.
                z = xNext;
            }
        }
        if (length > 16) {
            // 17 to 32 bytes
            long a = readLongLe(data, 0) * -5435081209227447693L;
            long b = readLongLe(data, 8);
            long c = readLongLe(data, length - 8);
            long mul = (length << 1) + -7286425919675154353L;
            long cMul = c * mul;
            // length is reused as the offset of the read 16 bytes from the end. For example, 20
            // bytes read at 0, 8, 12 and 4.
            length -= 16;
            long d = readLongLe(data, length) * -7286425919675154353L;
            long r = Long.rotateRight(a + b, 43) + Long.rotateRight(cMul, 30);
            long s = a + Long.rotateRight(b + -7286425919675154353L, 18) + cMul;
            long t = (r + d ^ s) * mul;
            long u = (s ^ (t ^ t >>> 47)) * mul;
            return mul * (u ^ u >>> 47);
        }
        if (length >= 8) {
            // 8 to 16 bytes
            long mul = (length << 1) + -7286425919675154353L;
            long x = readLongLe(data, 0) + -7286425919675154353L;
            // The read from the end overlaps the first one; 8 bytes read offset 0 twice.
            length -= 8;
            long y = readLongLe(data, length);
            long z = Long.rotateRight(y, 37) * mul;
            long w = (Long.rotateRight(x, 25) + y) * mul;
            long t = (z + x ^ w) * mul;
            long u = (w ^ (t ^ t >>> 47)) * mul;
            return (u ^ u >>> 47) * mul;
        }
        if (length >= 4) {
            // 4 to 8 bytes
            long mul = (length << 1) + -7286425919675154353L;
            long x = readIntLe(data, 0);
            // Both ints are masked to unsigned 32 bits, since readIntLe sign-extends when widened
            // to long.
            long y = readIntLe(data, length - 4) & 0xffffffffL;
            long t = (length + ((x & 0xffffffffL) << 3) ^ y) * mul;
            long u = (y ^ (t ^ t >>> 47)) * mul;
            return (u ^ u >>> 47) * mul;
        }
        if (length > 0) {
            // Less than 4 bytes
            long t = ((data[0] & 0xff) + ((data[length >> 1] & 0xff) << 8)) * -7286425919675154353L
                    ^ (length + ((data[length - 1] & 0xff) << 2)) * -4348849565147123417L;
            return -7286425919675154353L * (t ^ t >>> 47);
        }
        // 0 bytes
        return result;
    }


    private static int readIntLe(byte[] data, int offset) {
        // Each byte is masked with 0xFF to stop sign extension before shifting.
        return (data[offset] & 0xFF) |
                ((data[offset + 1] & 0xFF) << 8) |
                ((data[offset + 2] & 0xFF) << 16) |
                ((data[offset + 3] & 0xFF) << 24);
    }


    /**
     * Reads 8 bytes little-endian at offset. ByteBuffer.wrap throws IndexOutOfBoundsException if
     * fewer than 8 bytes remain.
     */
    private static long readLongLe(byte[] data, int offset) {
        final ByteBuffer buffer = ByteBuffer.wrap(data, offset, 8);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return buffer.getLong();
    }

    /**
     * Mixes the 32 bytes at index with two seeds and writes the pair into out_pair, overwriting
     * both slots.
     */
    private static void weakHashLen32Sub(byte[] bytes, int index, long seedA, long seedB, long[] out_pair) {
        long first = seedA + readLongLe(bytes, index);
        long second = readLongLe(bytes, index + 8);
        long third = readLongLe(bytes, index + 16);
        long fourth = readLongLe(bytes, index + 24);

        long sum = second + first + third;
        long mixed = Long.rotateRight(seedB + first + fourth, 21) + Long.rotateRight(sum, 44);
        out_pair[0] = sum + fourth;
        out_pair[1] = mixed + first;
    }

    @Deprecated
    public ApiClient buildClientDeprecated(Context context, Looper looper, ClientOptions2 clientOptions, Object obj, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // Forwards unchanged; the base buildClient always throws.
        return buildClient(context, looper, clientOptions, obj, connectionCallbacks, connectionFailedListener);
    }

    public ApiClient buildClient(Context context, Looper looper, ClientOptions2 clientOptions2, Object obj, ConnectionCallbacks2 connectionCallbacks2, ConnectionFailedListener2 connectionFailedListener2) {
        // Subclasses have to override this to build a client.
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    public ClientBuilder() {}
}
