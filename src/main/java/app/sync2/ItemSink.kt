/*
 * Contract with a suspending store and a non-suspending remove, each taking a nullable item of any
 * type.
 */
package app.sync2

interface ItemSink {

    /**
     * Suspending, so callers must run inside a coroutine; remove has no such requirement.
     */
    suspend fun store(item: Any?)

    fun remove(item: Any?)

}
