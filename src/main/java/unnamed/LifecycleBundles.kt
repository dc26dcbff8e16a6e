/*
 * Collects stateless helpers for lifecycle-aware coroutines, bundle serialization and comparison,
 * chunked reads and request building. The lifecycle functions map a Lifecycle.State to the event
 * that moves it one step down or up. They also give each lifecycle a single coroutine scope or run
 * a repeating block. putParcelable and getParcelable are a pair: one stores a Parcelable as
 * marshalled bytes under a key and the other reads it back. bundlesEqual, bundleHashCode and
 * hashValue all skip keys starting with "_" and recurse into nested bundles, so bundles that
 * compare equal also hash equal. collectChunks drains a ChunkSource into a PersistableBundle that
 * readPersistableBundle hands to a codec.
 */
package unnamed

import android.os.Bundle
import android.os.Parcel
import android.os.PersistableBundle
import android.os.Process
import android.util.SparseArray
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.yield

object LifecycleBundles {
    /**
     * The mapping depends on the declaration order of Lifecycle.State; reordering its constants
     * changes which event is returned.
     */
    fun downFrom(state: Lifecycle.State): Lifecycle.Event? = when (state.ordinal) {
        // DESTROYED and INITIALIZED sit below CREATED, so no event moves down out of them.
        0, 1 -> null
        // For example, STARTED (ordinal 3) steps down with ON_STOP, and CREATED steps down with
        // ON_DESTROY.
        2 -> Lifecycle.Event.ON_DESTROY
        3 -> Lifecycle.Event.ON_STOP
        4 -> Lifecycle.Event.ON_PAUSE
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Gives the event that moves the state one step up: INITIALIZED gets ON_CREATE, CREATED gets
     * ON_START and STARTED gets ON_RESUME.
     */
    fun upFrom(state: Lifecycle.State): Lifecycle.Event? = when (state.ordinal) {
        // DESTROYED cannot come back up and RESUMED is the top state, so both return null.
        0, 4 -> null
        1 -> Lifecycle.Event.ON_CREATE
        2 -> Lifecycle.Event.ON_START
        3 -> Lifecycle.Event.ON_RESUME
        else -> throw NoWhenBranchMatchedException()
    }

    // Linear interpolation in a table sampled every 0.005 (201 entries).
    fun interpolateLookup(lookup: FloatArray, t: Float): Float {
        // Inputs outside (0, 1) are clamped to exactly 0 or 1, whatever the table's first and last
        // entries hold.
        if (t >= 1.0f) {
            return 1.0f
        }
        if (t <= 0.0f) {
            return 0.0f
        }
        // The cap keeps index + 1 inside the table; for example, t = 0.9975 gives 199.5, which
        // truncates to 199, so entries 199 and 200 are read.
        val index = minOf((t * 200.0f).toInt(), 199)
        val lower = lookup[index]
        val upper = lookup[index + 1]
        // frac is the position between the two samples, from 0 up to 1; for t = 0.9975 it is
        // (0.9975 - 0.995) / 0.005 = 0.5, which gives the midpoint of the two entries.
        val frac = (t - (0.005f * index)) / 0.005f
        return lower + (frac * (upper - lower))
    }

    /**
     * Suspends the caller until the coroutineScope built from RepeatOnLifecycleBlock, with this
     * lifecycle, target state and block, completes.
     */
    suspend fun repeatOnLifecycle(owner: LifecycleOwner, state: Lifecycle.State, block: SuspendAction) {
        val lifecycle = owner.lifecycle
        // An INITIALIZED target fails with IllegalArgumentException before the lifecycle state is
        // checked.
        require(state != Lifecycle.State.INITIALIZED) {
            "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
        }
        // A destroyed lifecycle never moves again, so the call returns at once without running the
        // block.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        coroutineScope(RepeatOnLifecycleBlock(lifecycle, state, block, null, 0))
    }

    /**
     * Returns the one scope stored on the lifecycle and creates it on first use.
     */
    fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope {
        val lifecycle = owner.lifecycle
        // Retries until a scope is either read or installed, so concurrent callers all end up with
        // the same instance.
        while (true) {
            val existing = lifecycle.internalScopeRef.get() as LifecycleCoroutineScope?
            if (existing != null) {
                return existing
            }

            // SupervisorJob keeps one failing child from cancelling the others, and
            // Dispatchers.Main.immediate runs work without a redispatch when the caller is already
            // on the main thread.
            val context = SupervisorJob() + Dispatchers.Main.immediate
            val scope = LifecycleCoroutineScope(lifecycle, context)
            // Only the caller whose compareAndSet succeeds calls register, so it runs once per
            // lifecycle; a caller that loses drops its own scope and loops to read the winner's.
            if (lifecycle.internalScopeRef.compareAndSet(null, scope)) {
                scope.register()
                return scope
            }
        }
    }

    /**
     * Returns null when the key holds no byte array; otherwise it rebuilds the value written by
     * putParcelable.
     */
    fun getParcelable(bundle: Bundle, key: String, type: Class<*>): android.os.Parcelable? {
        val bytes = bundle.getByteArray(key) ?: return null
        val parcel = Parcel.obtain()
        parcel.unmarshall(bytes, 0, bytes.size)
        // unmarshall leaves the read position at the end, so it must be reset to 0 before reading.
        parcel.setDataPosition(0)
        // The class loader of type is used to resolve the stored class name.
        val value = parcel.readParcelable<android.os.Parcelable>(type.classLoader)
        parcel.recycle()
        return value
    }

    fun putParcelable(bundle: Bundle, key: String, value: android.os.Parcelable?) {
        val parcel = Parcel.obtain()
        // A null value is written as a null marker, which getParcelable reads back as null.
        parcel.writeParcelable(value, 0)
        // marshall must run before recycle, because recycling releases the parcel's data.
        bundle.putByteArray(key, parcel.marshall())
        parcel.recycle()
    }

    /**
     * Two bundles are equal when they hold the same non-underscore keys, with values of the same
     * runtime class and equal contents; null equals only null.
     */
    fun bundlesEqual(first: android.os.BaseBundle?, other: Any?): Boolean {
        if (first == null) {
            return other == null
        }
        if (other !is android.os.BaseBundle) {
            return false
        }
        // Keys starting with "_" are ignored.
        val firstKeys = first.keySet().filter { !it.startsWith("_") }
        val otherKeys = other.keySet().filter { !it.startsWith("_") }
        // Equal sizes plus containment mean the filtered key sets match exactly.
        if (otherKeys.size != firstKeys.size || !otherKeys.containsAll(firstKeys)) {
            return false
        }
        for (key in firstKeys) {
            val firstValue = first.get(key)
            val otherValue = other.get(key)
            if (firstValue == null) {
                if (otherValue != null) {
                    return false
                }
            } else {
                // Values must share the exact class, so an IntArray never matches a LongArray
                // holding the same numbers, and the casts below cannot fail.
                if (otherValue == null || firstValue.javaClass != otherValue.javaClass) {
                    return false
                }
                // Arrays are compared by content rather than identity, nested bundles recursively,
                // and all other values with equals.
                val equal = when (firstValue) {
                    is android.os.BaseBundle -> bundlesEqual(firstValue, otherValue)
                    is Array<*> -> firstValue.contentDeepEquals(otherValue as Array<*>)
                    is IntArray -> firstValue.contentEquals(otherValue as IntArray)
                    is LongArray -> firstValue.contentEquals(otherValue as LongArray)
                    is DoubleArray -> firstValue.contentEquals(otherValue as DoubleArray)
                    is BooleanArray -> firstValue.contentEquals(otherValue as BooleanArray)
                    is ByteArray -> firstValue.contentEquals(otherValue as ByteArray)
                    is ShortArray -> firstValue.contentEquals(otherValue as ShortArray)
                    is CharArray -> firstValue.contentEquals(otherValue as CharArray)
                    is FloatArray -> firstValue.contentEquals(otherValue as FloatArray)
                    else -> firstValue == otherValue
                }
                if (!equal) {
                    return false
                }
            }
        }
        return true
    }

    @JvmStatic
    fun bundleHashCode(bundle: android.os.BaseBundle?): Int {
        // A null bundle hashes to 0, which matches bundlesEqual treating null as equal only to
        // null.
        if (bundle == null) {
            return 0
        }
        val filtered = bundle.keySet().filter { !it.startsWith("_") }
        // For example, a bundle whose only key is "a" with a null value starts at 1 and ends at 1
        // * 961 + 97 + 0 = 1058; adding a key "_x" leaves that result unchanged.
        var result = filtered.size
        // Sorting makes the result independent of keySet iteration order, so equal bundles built
        // in a different insertion order hash alike.
        val sorted = if (filtered.size <= 1) {
            filtered
        } else {
            filtered.sorted()
        }
        for (key in sorted) {
            val value = bundle.get(key)
            result = (result * 961) + key.hashCode() + hashValue(value)
        }
        return result
    }

    /**
     * Puts each key through BundleKeyFormatter, joined with commas and no space, inside braces
     * after the class name.
     */
    fun bundleToString(bundle: android.os.BaseBundle): String {
        // simpleName is null for anonymous classes, and then the superclass's simple name is used.
        val name = bundle::class.simpleName ?: bundle.javaClass.superclass?.simpleName
        return bundle.keySet().joinToString(
            separator = ",",
            prefix = "${name}{",
            postfix = "}",
            transform = BundleKeyFormatter(bundle, 3),
        )
    }

    /**
     * Same layout as bundleToString, but with ", " separators, entries formatted by
     * BundleEntryFormatter and no fallback when the simple name is missing.
     */
    fun bundleToStringWithKeys(bundle: android.os.BaseBundle): String {
        return bundle.keySet().joinToString(
            separator = ", ",
            prefix = "${bundle::class.simpleName}{",
            postfix = "}",
            transform = BundleEntryFormatter(bundle, 9),
        )
    }

    /**
     * Bundles, primitive arrays, object arrays and iterables become bracketed lists built by the
     * given mappers; ByteArray shows only its content hash, and any other value prints only its
     * class name, never its contents.
     */
    @JvmStatic
    fun valueToString(value: Any?): String = when (value) {
        null -> "null"
        is android.os.BaseBundle -> bundleToStringWithKeys(value)
        is IntArray -> value.joinToString(
            separator = ", ",
            prefix = "[",
            postfix = "]",
            transform = CodeMapper(17),
        )
        is LongArray -> value.joinToString(
            separator = ", ",
            prefix = "[",
            postfix = "]",
            transform = CodeMapper(18),
        )
        is DoubleArray -> value.joinToString(
            separator = ", ",
            prefix = "[",
            postfix = "]",
            transform = CodeMapper(19),
        )
        is BooleanArray -> value.joinToString(
            separator = ", ",
            prefix = "[",
            postfix = "]",
            transform = CodeMapper(20),
        )
        is ByteArray -> "ByteArray(hash=${value.contentHashCode()})"
        is ShortArray -> value.joinToString(separator = ", ", prefix = "[", postfix = "]", transform = MultiConverter(1) as (Short) -> CharSequence)
        is CharArray -> value.joinToString(separator = ", ", prefix = "[", postfix = "]", transform = MultiConverter(0) as (Char) -> CharSequence)
        is FloatArray -> value.joinToString(separator = ", ", prefix = "[", postfix = "]", transform = MultiConverter(2) as (Float) -> CharSequence)
        is Array<*> -> value.joinToString(separator = ", ", prefix = "[", postfix = "]", transform = MultiConverter(3) as (Any?) -> CharSequence)
        is Iterable<*> -> value.joinToString(
            separator = ", ",
            prefix = "[",
            postfix = "]",
            transform = CodeMapper(16),
        )
        else -> value.javaClass.name
    }

    /**
     * Hashes values the same way bundlesEqual compares them: arrays by content and nested bundles
     * through bundleHashCode.
     */
    private fun hashValue(value: Any?): Int = when (value) {
        null -> 0
        is android.os.BaseBundle -> bundleHashCode(value)
        is IntArray -> value.contentHashCode()
        is LongArray -> value.contentHashCode()
        is DoubleArray -> value.contentHashCode()
        is BooleanArray -> value.contentHashCode()
        is ByteArray -> value.contentHashCode()
        is ShortArray -> value.contentHashCode()
        is CharArray -> value.contentHashCode()
        is FloatArray -> value.contentHashCode()
        is Array<*> -> value.contentHashCode()
        is SparseArray<*> -> {
            // For example, a SparseArray holding only key 2 mapped to null gives 0 * 31 + 2 = 2,
            // then 2 * 31 + 0 = 62.
            var result = 0
            for (index in 0 until value.size()) {
                val key = value.keyAt(index)
                val entry = value.valueAt(index)
                result = (result * 31) + key
                result = (result * 31) + hashValue(entry)
            }
            result
        }
        else -> value.hashCode()
    }

    /**
     * Reads chunks in order until readChunk returns null, then builds the result from every chunk
     * collected.
     */
    suspend fun collectChunks(source: ChunkSource): PersistableBundle {
        val chunks = mutableListOf<ByteArray>()
        do {
            val chunk = source.readChunk()
            if (chunk != null) {
                chunks.add(chunk)
            }
            // Let other coroutines run between reads.
            yield()
        } while (chunk != null)
        return ByteChunks.toPersistableBundle(chunks)
    }

    /**
     * Every chunk is collected before decoding, so the codec always receives the complete bundle.
     */
    suspend fun readPersistableBundle(source: ChunkSource, codec: BundleCodec2): Any? {
        val bundle = collectChunks(source)
        return codec.fromBundle(bundle)
    }

    fun createRequest(config: RequestConfig, launch: TimedBackgroundLaunch): TimedRequest {
        val bundle = config.requestId()
        val tag = config.timestamp()
        var userId = config.userId()
        var packageName = config.packageName()
        // A userId of -1 means no user was given; Android gives each user a block of 100000 uids,
        // so for example uid 1010123 yields user 10.
        if (userId == -1) {
            userId = Process.myUid() / 100000
        }
        // This placeholder package name is replaced by the launch's node package.
        if (packageName == "unknown_target_package_name") {
            packageName = launch.nodePackage
        }
        val durationMillis = launch.timeout
        // durationMillis comes from launch.timeout, and launch fills two constructor slots.
        return TimedRequest(bundle, launch, launch, tag, userId, packageName, durationMillis)
    }
}
