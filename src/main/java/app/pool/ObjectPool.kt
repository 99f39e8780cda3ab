/*
 * Keeps reusable instances in a fixed-capacity stack backed by an array of maxSize slots. release
 * pushes onto the top and acquire pops the most recently released instance, so reuse is last-in
 * first-out.
 */
package app.pool

import androidx.core.util.Pools.Pool

/**
 * Simple (non-synchronized) implementation of a [Pool].
 */
open class ObjectPool<T : Any>(maxSize: Int) : Pool<T> {

    private val pool: Array<Any?>
    private var size = 0

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls(maxSize)
    }

    private fun isInPool(instance: T) = (0 until size).any {
        pool[it] === instance
    }

    override fun release(instance: T): Boolean {
        // Releasing an instance that is already pooled throws IllegalStateException. The check
        // compares by identity (===) with a linear scan.
        check(!isInPool(instance)) { "Already in the pool!" }
        return if (size < pool.size) {
            pool[size] = instance
            size++
            true
        } else {
            // When every slot is taken, the instance is not stored and the caller gets false.
            false
        }
    }

    override fun acquire(): T? {
        return if (size > 0) {
            @Suppress("UNCHECKED_CAST")
            val last = pool[size - 1] as T
            pool[size - 1] = null
            size--
            last
        } else {
            null
        }
    }
}
