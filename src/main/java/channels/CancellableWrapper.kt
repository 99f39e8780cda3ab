/*
 * Adapts a cancellable continuation that resumes with a ChannelResult into a Waiter, forwarding
 * segment-slot cancellation registration straight to it.
 */
package channels

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Waiter
import kotlinx.coroutines.internal.Segment

internal class CancellableWrapper<E>(
    @JvmField val continuation: CancellableContinuationImpl<ChannelResult<E>>
) : Waiter {
    override fun invokeOnCancellation(segment: Segment<*>, index: Int) {
        continuation.invokeOnCancellation(segment, index)
    }
}
