/*
 * Receiving side: poll without suspending, suspending receive, iteration, and cancellation with an
 * optional cause.
 */
package channels

import java.util.concurrent.CancellationException

interface ReceiveChannel<E> {
    fun poll(): ChannelResult<E>

    suspend fun receive(): ChannelResult<E>

    operator fun iterator(): ChannelIterator<E>

    fun cancel(cause: CancellationException?)
}
