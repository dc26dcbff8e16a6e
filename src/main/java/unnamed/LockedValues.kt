/*
 * Holds three fields whose contents depend on the constructor. The no-argument form stores a
 * Mutex, a Counter and a ConflatedChannel. The list form keeps the given configs and fills counter
 * and mutex with created items and sources. withLock, withTryLock and count cast to those single
 * types, so they need the no-argument constructor.
 */
package unnamed

class LockedValues {
    @JvmField
    val mutex: Any
    @JvmField
    val counter: Any
    @JvmField
    val sources: Any

    constructor() {
        mutex = Mutex()
        counter = Counter(null, null)
        sources = ConflatedChannel(ValueHolder(null))
    }

    constructor(sources: List<*>) {
        this.sources = sources
        counter = ArrayList<Any?>(sources.size)
        mutex = ArrayList<Any?>(sources.size)
        for (index in sources.indices) {
            val config = sources[index] as ConfigPair
            (counter as MutableList<Any?>).add((config.itemFactory as ItemFactory).create())
            (mutex as MutableList<Any?>).add((config.sourceFactory as SourceFactory).create())
        }
    }

    suspend fun <T> withLock(action: suspend () -> T): T {
        val currentMutex = mutex as Mutex
        currentMutex.lock()
        try {
            return action()
        } finally {
            currentMutex.unlock()
        }
    }

    suspend fun <T> withTryLock(action: suspend (Boolean) -> T): T {
        val currentMutex = mutex as Mutex
        val locked = currentMutex.tryLock()
        try {
            return action(locked)
        } finally {
            // The lock is released only when tryLock succeeded, and action runs either way with
            // the result.
            if (locked) {
                currentMutex.unlock()
            }
        }
    }

    fun count(): Any = (counter as Counter).value()
}
