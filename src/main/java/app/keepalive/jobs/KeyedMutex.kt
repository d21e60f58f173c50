package app.keepalive.jobs

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex

/**
 * Per-key [Mutex] registry.
 */
class KeyedMutex {

    private val mutexes = ConcurrentHashMap<Int, Mutex>()

    /** Acquires the mutex for [key], runs [block], then releases it. */
    suspend fun <T> runExclusive(key: Int, block: suspend () -> T): T {
        // getOrPut on a ConcurrentMap uses putIfAbsent, so racing callers for one key share one
        // Mutex.
        val mutex = mutexes.getOrPut(key) { Mutex() }
        mutex.lock()
        try {
            return block()
        } finally {
            mutex.unlock()
        }
    }
}
