/*
 * Ties a producer job to its channel. Normal completion closes the channel, and cancellation
 * closes it with the cause. That cause goes to the context's exception handler only if the close
 * fails and nothing else handled it.
 */
package channels

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.handleCoroutineException

internal class ProducerCoroutine<E> (
    parentContext: CoroutineContext,
    channel: Channel<E>
) : ChannelCoroutine<E>(parentContext, channel, true, true), ProducerScope<E> {

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        if(!_channel.close(cause) && !handled){
            handleCoroutineException(context, cause)
        }
    }

    override fun onCompleted(value: Unit) {
        _channel.close()
    }

    override val isActive: Boolean
        get() = super.isActive

}
