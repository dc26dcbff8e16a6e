/*
 * Holds one target object whose type depends on the constructor used. Every instance method casts
 * the target to the type it needs, so a writer supports only the methods matching its target, and
 * the others throw ClassCastException. With a CodedOutputStream target it acts as the protobuf
 * field writer. The constructor links the stream back to this writer, and writeMessage and
 * writeGroup hand nested messages to a Schema that writes their fields through this same writer.
 * Other targets serve as a log prefix, a join separator, a range list, a listener set or an engine
 * provider.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.LocaleList;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.chromium.net.CronetEngine;

/**
 * Wraps a single target object. Mostly writes protobuf fields to a CodedOutputStream, and also
 * serves as log prefix, joiner separator, listener set, range list and locale helper.
 */
public final class MessageWriter
{
    public final Object target;

    public MessageWriter(Object target)
    {
        this.target = target;
    }

    /**
     * getClass throws NullPointerException for a null token, so join fails on a null part before
     * appending it.
     */
    static final CharSequence toCharSequence(Object o)
    {
        o.getClass();
        return o instanceof CharSequence ? (CharSequence) o : o.toString();
    }

    /**
     * Map entries encode the key as field 1 and the value as field 2, so the size is the sum of
     * both field sizes; writeTo below uses the same numbering and order.
     */
    public static int computeSerializedSize(EntryPair entryPair, Object key, Object value)
    {
        return WireFormat.computeFieldSize((FieldType) entryPair.keyType, 1, key) +
                WireFormat.computeFieldSize((FieldType) entryPair.valueType, 2, value);
    }

    public static void writeTo(CodedOutputStream codedOutputStream, EntryPair entryPair, Object key, Object value) throws IOException {
        WireFormat.writeField(codedOutputStream, (FieldType) entryPair.keyType, 1, key);
        WireFormat.writeField(codedOutputStream, (FieldType) entryPair.valueType, 2, value);
    }

    public final void writeInt64(int fieldNumber, long value)
            throws IOException {
        CodedOutputStream codedOutputStream = (CodedOutputStream) this.target;
        codedOutputStream.writeInt64(fieldNumber, value);
    }

    // ZigZag-encodes the value before writing it.
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeUInt32(fieldNumber, value << 1 ^ value >> 31);
    }

    // ZigZag-encodes the value before writing it.
    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.target).writeUInt64(fieldNumber, value << 1 ^ value >> 63);
    }

    public final void writeString(int fieldNumber, String value)
            throws IOException {
        ((CodedOutputStream) this.target).writeString(fieldNumber, value);
    }

    public final void writeInt32(int fieldNumber, int value)
            throws IOException {
        ((CodedOutputStream) this.target).writeInt32(fieldNumber, value);
    }

    public final void writeRawUInt64(int fieldNumber, long value)
            throws IOException {
        ((CodedOutputStream) this.target).writeUInt64(fieldNumber, value);
    }

    /**
     * Runs action only when the provided engine passes Checks.isNullOrEmpty. A flagged engine, or
     * an UnsatisfiedLinkError or IllegalStateException during the call, surfaces as
     * ProtoException, while other exceptions from action pass through.
     */
    public final Object runGuarded(Action action) throws ProtoException {
        try {
            LogWrapper proto = (LogWrapper) ((Provider) this.target).get();
            if (Checks.isNullOrEmpty((CronetEngine) proto.value)) {
                throw new ProtoException();
            }
            return action.run(proto);
        } catch (UnsatisfiedLinkError | IllegalStateException e) {
            throw new ProtoException(e);
        }
    }

    public final void addRange(Range range) {
        // Checks.checkArgument turns away an empty range with a message showing it, so only
        // non-empty ranges reach the list.
        Checks.checkArgument(!range.isEmpty(), "range must not be empty, but was %s", range);
        ((List) this.target).add(range);
    }

    public final void setDeviceLocale(Locale locale) {
        // A single locale becomes a one-entry LocaleList through its language tag, for example
        // Canadian French gives fr-CA, and that list replaces the device locales.
        final LocaleList currentLocales = LocaleList.forLanguageTags(locale.toLanguageTag());
        ((Context) this.target)
                .getSystemService(ActivityManager.class)
                .setDeviceLocales(currentLocales);
    }

    /**
     * Example: a separator of ", " with parts a, b, c gives "a, b, c", and no parts gives an empty
     * string.
     */
    public final String join(Iterable parts) {
        Iterator iterator = parts.iterator();
        StringBuilder stringBuilder = new StringBuilder();
        appendJoined(stringBuilder, iterator);
        return stringBuilder.toString();
    }

    public final void appendJoined(StringBuilder stringBuilder, Iterator tokens) {
        // The first token is written bare and each later one is preceded by the separator, so
        // there is no leading or trailing separator.
        if (tokens.hasNext()) {
            stringBuilder.append(toCharSequence(tokens.next()));
            while (tokens.hasNext()) {
                stringBuilder.append((CharSequence) this.target);
                stringBuilder.append(toCharSequence(tokens.next()));
            }
        }
    }

    /**
     * Example: a writer built from a class named Foo prefixes "[Foo] ". Debug, info and verbose
     * output appears only when the SetupLibrary tag is loggable at that level, while error and
     * warning always log.
     */
    public final void logDebug(String msg) {
        if (Log.isLoggable("SetupLibrary", Log.DEBUG)) Log.d("SetupLibrary", ((String) this.target).concat(msg));
    }

    public final void logInfo(String msg) {
        if (Log.isLoggable("SetupLibrary", Log.INFO)) Log.i("SetupLibrary", ((String) this.target).concat(msg));
    }

    public final void logVerbose(String msg) {
        if (Log.isLoggable("SetupLibrary", Log.VERBOSE)) Log.v("SetupLibrary", ((String) this.target).concat(msg));
    }

    public final void logError(String msg) {
        Log.e("SetupLibrary", ((String) this.target).concat(msg));
    }

    public final void logErrorWithThrowable(String msg, Throwable throwable) {
        Log.e("SetupLibrary", ((String) this.target).concat(msg), throwable);
    }

    public final void logWarning(String msg) {
        Log.w("SetupLibrary", ((String) this.target).concat(msg));
    }

    public final void checkMainThread() {
        // The main thread is looked up once and cached in a shared static field for later calls.
        if (CoroutineBuilders.mainThread == null) {
            CoroutineBuilders.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != CoroutineBuilders.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        // Listeners run only after the thread check passes; the set's iteration order is
        // unspecified, and changing the set from inside onChanged makes the iterator throw
        // ConcurrentModificationException.
        for (Listener listener : (Set<Listener>) this.target) {
            listener.onChanged();
        }
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        ((CodedOutputStream) this.target).writeBool(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, ByteString value) throws IOException {
        ((CodedOutputStream) this.target).writeBytes(fieldNumber, value);
    }

    public final void writeDouble(int fieldNumber, double value) throws IOException {
        ((CodedOutputStream) this.target).writeDouble(fieldNumber, value);
    }

    /**
     * Enum values are written as their plain varint number.
     */
    public final void writeEnum(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeUInt32(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeFixed32(fieldNumber, value);
    }

    public final void writeInt64Field(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.target).writeInt64(fieldNumber, value);
    }

    public final void writeFloat(int fieldNumber, float value) throws IOException {
        ((CodedOutputStream) this.target).writeFloat(fieldNumber, value);
    }

    /**
     * Group contents carry no length prefix; a start tag and an end tag with the same field number
     * bracket them.
     */
    public final void writeGroup(int fieldNumber, Object value, Schema schema) throws IOException {
        CodedOutputStream codedOutputStream = (CodedOutputStream) this.target;
        MessageLite message = (MessageLite) value;
        // Wire types 3 and 4 mark the start and end of a group.
        codedOutputStream.writeTag(fieldNumber, 3);
        schema.writeTo(message, this);
        codedOutputStream.writeTag(fieldNumber, 4);
    }

    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeUInt32(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.target).writeUInt64(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, Object value, Schema schema) throws IOException {
        CodedOutputStream codedOutputStream = (CodedOutputStream) this.target;
        MessageLite messageLite = (MessageLite) value;
        // Wire type 2 is length-delimited.
        codedOutputStream.writeTag(fieldNumber, 2);
        // The length prefix comes before the contents, so the size is computed through the schema
        // before any field is written.
        codedOutputStream.writeLength(messageLite.getSerializedSize(schema));
        schema.writeTo(messageLite, this);
    }

    /**
     * Any value that is not a ByteString must be a LazyField, or the cast throws
     * ClassCastException.
     */
    public final void writeMessageOrLite(int fieldNumber, Object value)
            throws IOException {
        boolean isB = (value instanceof ByteString);
        CodedOutputStream codedOutputStream = (CodedOutputStream) this.target;
        if (isB) {
            ByteString byteString = (ByteString) value;
            codedOutputStream.writeByteStringField(fieldNumber, byteString);
        } else {
            LazyField lazyField = (LazyField) value;
            codedOutputStream.writeLazyField(fieldNumber, lazyField);
        }
    }

    /**
     * Writes a fixed four-byte field rather than a varint.
     */
    public final void writeRawInt32(int fieldNumber, int value)
            throws IOException {
        ((CodedOutputStream) this.target).writeFixed32(fieldNumber, value);
    }

    public MessageWriter(Class c)
    {
        this(c.getSimpleName(), null);
    }

    /**
     * The byte array is ignored; the target becomes the bracketed prefix used by the log methods.
     */
    public MessageWriter(String s, byte[] unused)
    {
        target = "[" + s + "] ";
    }

    public MessageWriter(FieldType keyType, Object key, FieldType valueType, Object value)
    {
        this(new EntryPair(keyType, key, valueType, value));
    }

    /**
     * Links the stream back to this writer, so each refers to the other.
     */
    public MessageWriter(CodedOutputStream out) {
        this.target = out;
        out.writer = this;
    }

    public MessageWriter(Object target, byte[] unused) {
        this.target = target;
    }

    /**
     * The target is the context's ContentResolver, not the context itself.
     */
    public MessageWriter(Context context, byte[] unused, byte[] unusedToo) {
        this.target = context.getContentResolver();
    }

    /**
     * Starts with an empty list for addRange.
     */
    public MessageWriter(byte[] unused) {
        this.target = new ArrayList();
    }

    /**
     * Starts with an empty listener set for checkMainThread.
     */
    public MessageWriter() {
        this.target = new HashSet();
    }
}
