/*
 * Sending side: non-suspending trySend, suspending send, closing with an optional cause, and close
 * callbacks.
 */
package channels

interface SendChannel<in E> {
    fun trySend(element: E): ChannelResult<Unit>

    fun close(cause: Throwable? = null): Boolean

    fun invokeOnClose(handler:  (cause: Throwable?) -> Unit)

    val isClosedForSend: Boolean

    suspend fun send(element: E)

}
