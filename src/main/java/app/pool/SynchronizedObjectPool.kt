package app.pool

/**
 * Synchronized (thread-safe) implementation of the [app.pool.Pool] interface with a
 * fixed capacity. This pool is backed by an array.
 */
class SynchronizedObjectPool<T : Any>(maxSize: Int) : ObjectPool<T>(maxSize) {

    private val lock = Any()

    /**
     * One private lock covers the duplicate check and the insert, so two threads cannot pool the
     * same instance.
     */
    override fun release(instance: T): Boolean {
        synchronized(lock) {
            return super.release(instance)
        }
    }

    override fun acquire(): T? {
        synchronized(lock) {
            return super.acquire()
        }
    }
}
