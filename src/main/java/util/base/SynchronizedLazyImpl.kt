/*
 * Lazy value with double-checked locking. A volatile read returns a cached value without taking
 * the lock, and only the first thread to find the marker while holding the lock runs the
 * initializer.
 */
package util.base

import java.io.Serializable

internal class SynchronizedLazyImpl<out T>(initializer: () -> T, lock: Any? = null) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    @Volatile private var cachedValue: Any? = UninitializedMarker
    // final field is required to enable safe publication of constructed instance
    private val lock = lock ?: this

    override fun isInitialized(): Boolean = cachedValue !== UninitializedMarker

    override val value: T
        get() {
            val _v1 = cachedValue
            if (_v1 !== UninitializedMarker) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = cachedValue
                if (_v2 !== UninitializedMarker) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    // If the initializer throws, cachedValue stays the marker and the initializer
                    // is kept, so the next access retries. On success the lambda is dropped, so
                    // whatever it captured can be collected.
                    val typedValue = initializer!!()
                    cachedValue = typedValue
                    initializer = null
                    typedValue
                }
            }
        }

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
