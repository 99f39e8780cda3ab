/*
 * Scope for a producer body: a coroutine scope that can also send.
 */
package channels

import kotlinx.coroutines.CoroutineScope

interface ProducerScope<E>: CoroutineScope, SendChannel<E> {
    val channel: SendChannel<E>
}
